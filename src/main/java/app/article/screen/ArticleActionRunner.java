/*
 * Runs one of two article composables, StockAdjustDialog or ErrorScreen.ArticleContent. Both
 * receive the same captured article, callback and action, and the kind picks which one is called.
 */
package app.article.screen;

import com.ixdenor.app.data.model.Article;

import app.error.ErrorScreen;
import app.salon.ui.SalonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleActionRunner implements Function2 {
    public final Article article;
    public final Function0 callback;
    public final Function2 action;
    public final int kind;

    public ArticleActionRunner(Article article, Function0 callback, Function2 action, int flags, int k) {
        this.kind = k;
        this.article = article;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        x1.o_2 composer = (x1.o_2) composerObj;
        // Kind 0 selects the stock dialog. Every other value, including negatives, selects
        // ErrorScreen.ArticleContent.
        switch (this.kind) {
            case 0: {
                int changed = x1.d_2.W(1);
                SalonComposables.StockAdjustDialog(this.article, this.callback, this.action, composer, changed);
                break;
            }
            default: {
                int changed = x1.d_2.W(1);
                ErrorScreen.ArticleContent(this.article, this.callback, this.action, composer, changed);
            }
        }

        return Unit.INSTANCE;
    }
}
