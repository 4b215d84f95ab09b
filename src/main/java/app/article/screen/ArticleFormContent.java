/*
 * Produces the save step of the article form. It gathers the article, the save callback and ten
 * form states, and keeps one ArticleFormSubmit that closes over them. It then hands that object,
 * together with ArticleComposables.rowHeader, to c6_2.b. The submit object is rebuilt only when a
 * check reports a change in a captured value or the composer has nothing stored yet.
 */
package app.article.screen;

import com.ixdenor.app.data.model.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u1.c6_2;

import x1.s0_2;

public final class ArticleFormContent implements Function2 {

    public final Article article;
    public final s0_2 nameState;
    public final s0_2 barcodeState;
    public final s0_2 stockState;
    public final s0_2 costState;
    public final s0_2 priceState;
    public final s0_2 minStockState;
    public final s0_2 adjustmentState;
    public final s0_2 skuState;
    public final s0_2 editState;
    public final s0_2 deleteState;
    public final Function1 onSave;

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        x1.o_2 composer = (x1.o_2) composerObj;
        // Applies the same low-two-bit check as the other content classes. A flag of 2 with
        // composer.x() true leads to composer.L() and an early return.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }

        // The checks, the read of the stored value and the optional store all happen between this
        // call and composer.p(false).
        composer.R(-2026646223);
        // The article is checked with h, and the states and callback with f. The results are ORed
        // together, so a single reported change is enough to rebuild the submit object.
        boolean changed = composer.h(article);
        changed |= composer.f(nameState);
        changed |= composer.f(barcodeState);
        changed |= composer.f(stockState);
        changed |= composer.f(costState);
        changed |= composer.f(priceState);
        changed |= composer.f(minStockState);
        changed |= composer.f(adjustmentState);
        changed |= composer.f(skuState);
        changed |= composer.f(editState);
        changed |= composer.f(deleteState);
        changed |= composer.f(onSave);

        Object cached = composer.G();
        // A new object is built when any check returned true or G() returned the marker x1.l_2.a.
        // The new object is passed to b0; otherwise the value from G() is reused.
        if (changed || cached == x1.l_2.a) {
            // The argument order here, article then onSave then the ten states, matches this
            // class's constructor, not the order of its fields.
            ArticleFormSubmit submit = new ArticleFormSubmit(
                    article, onSave, nameState, barcodeState, stockState, costState, priceState,
                    minStockState, adjustmentState, skuState, editState, deleteState);
            composer.b0(submit);
            cached = submit;
        }
        // The stored value must be a Function0, or this cast throws ClassCastException.
        Function0 actionOrSave = (Function0) cached;
        composer.p(false);

        c6_2.b(actionOrSave,
                null, false, null, null, null, null, null,
                ArticleComposables.rowHeader,
                composer, 805306368, 510);

        return Unit.INSTANCE;
    }

    public ArticleFormContent(Article article, Function1 onSave, s0_2 nameState, s0_2 barcodeState, s0_2 stockState, s0_2 costState, s0_2 priceState, s0_2 minStockState, s0_2 adjustmentState, s0_2 skuState, s0_2 editState, s0_2 deleteState) {
        this.article = article;
        this.nameState = nameState;
        this.barcodeState = barcodeState;
        this.stockState = stockState;
        this.costState = costState;
        this.priceState = priceState;
        this.minStockState = minStockState;
        this.adjustmentState = adjustmentState;
        this.skuState = skuState;
        this.editState = editState;
        this.deleteState = deleteState;
        this.onSave = onSave;
    }
}
