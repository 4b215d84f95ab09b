/*
 * Holds three static f2.b_2 instances, each built once at class load from an int, a content value
 * and false.
 */
package app.appointments;

/**
 * Shared, statically created content holders.
 */
public abstract class Styles
{
    public static final f2.b_2 lazyItemContent = new f2.b_2(1860809751, LazyItemContentKt.getLazyItemContent(), false);
    public static final f2.b_2 cancelButtonContent = new f2.b_2(801835676, ReconciliationButtonContent.INSTANCE.getCancelButtonContent(), false);
    public static final f2.b_2 finalizeButtonContent = new f2.b_2(-1408293478, ReconciliationButtonContent.INSTANCE.getFinalizeButtonContent(), false);
}
