/*
 * Each field pairs a fixed integer key with a content object from ArticleActionContent,
 * LazyItemContent or DialogButtonContent. All fields are built once, when the class is
 * initialized. ArticleFormContent reads rowHeader and passes it to c6_2.b together with its submit
 * function.
 */
package app.article.screen;

/**
 * Cached composable lambdas used by the article screens and dialogs.
 */
public abstract class ArticleComposables {

    /**
     * Every key in this class is a distinct constant, and every field passes false as the third
     * argument.
     */
    public static final f2.b_2 scanReceiveItem =
            new f2.b_2(359716431, ArticleActionContent.scanReceive, false);

    public static final f2.b_2 addArticleItem =
            new f2.b_2(-1815758600, ArticleActionContent.addArticle, false);

    /** The two FABs' contents as ArticleFormContent2 kind 0 names them: scan to receive, add an article. */
    public static final f2.b_2 primaryButtonContent = scanReceiveItem;
    /**
     * These two fields point at the very same instances as scanReceiveItem and addArticleItem.
     * They must stay below those fields, because Java rejects a static field that reads a
     * later-declared static field by its simple name.
     */
    public static final f2.b_2 secondaryButtonContent = addArticleItem;

    /**
     * Wraps LazyItemContent.INSTANCE, not ArticleActionContent.deleteAction; deleteItem is the
     * field that wraps deleteAction.
     */
    public static final f2.b_2 deleteIcon =
            new f2.b_2(-566816653, LazyItemContent.INSTANCE, false);

    public static final f2.b_2 adjustStockDownItem =
            new f2.b_2(406582360, ArticleActionContent.adjustStockDown, false);

    public static final f2.b_2 adjustStockUpItem =
            new f2.b_2(1163184065, ArticleActionContent.adjustStockUp, false);

    public static final f2.b_2 editItem =
            new f2.b_2(-2085539739, ArticleActionContent.editAction, false);

    public static final f2.b_2 deleteItem =
            new f2.b_2(-486867634, ArticleActionContent.deleteAction, false);

    /**
     * rowHeader wraps the save-button content from DialogButtonContent, and rowFooter wraps the
     * confirm-button content.
     */
    public static final f2.b_2 rowHeader =
            new f2.b_2(-244416746, DialogButtonContent.Companion.getSaveButton(), false);

    public static final f2.b_2 rowFooter =
            new f2.b_2(-1605142491, DialogButtonContent.Companion.getConfirmButton(), false);

    public static final f2.b_2 nameLabelItem =
            new f2.b_2(-1945753511, ArticleActionContent.nameLabel, false);

    public static final f2.b_2 barcodeLabelItem =
            new f2.b_2(-780259504, ArticleActionContent.barcodeLabel, false);

    public static final f2.b_2 scanCodeItem =
            new f2.b_2(-450863824, ArticleActionContent.scanCode, false);

    public static final f2.b_2 stockLabelItem =
            new f2.b_2(161073909, ArticleActionContent.stockLabel, false);

    public static final f2.b_2 minStockLabelItem =
            new f2.b_2(1383292588, ArticleActionContent.minStockLabel, false);

    public static final f2.b_2 costLabelItem =
            new f2.b_2(1087828662, ArticleActionContent.costLabel, false);

    public static final f2.b_2 priceLabelItem =
            new f2.b_2(-1984919955, ArticleActionContent.priceLabel, false);

    /**
     * rowTitle wraps the fallback-cancel content, and rowSubtitle wraps the cancel-text content.
     */
    public static final f2.b_2 rowTitle =
            new f2.b_2(-475858058, DialogButtonContent.Companion.getFallbackCancelButton(), false);

    public static final f2.b_2 rowSubtitle =
            new f2.b_2(-1836583803, DialogButtonContent.Companion.getCancelTextButton(), false);

    public static final f2.b_2 adjustmentLabelItem =
            new f2.b_2(1881208475, ArticleActionContent.adjustmentLabel, false);

}
