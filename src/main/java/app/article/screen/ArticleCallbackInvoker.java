/*
 * Wraps an article and a one-argument callback as a no-argument function. Invoking it passes the
 * stored article to the callback and returns Unit.
 */
package app.article.screen;

import com.ixdenor.app.data.model.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleCallbackInvoker implements Function0 {
    public final Article article;
    public final Function1 onArticle;
    public final int kind;

    public ArticleCallbackInvoker(Function1 onArticle, Article article, int kind) {
        this.kind = kind;
        this.onArticle = onArticle;
        this.article = article;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same call, so the kind value has no effect on what happens.
        switch (this.kind) {
            case 0:
                this.onArticle.invoke(this.article);
                break;
            case 1:
                this.onArticle.invoke(this.article);
                break;
            case 2:
                this.onArticle.invoke(this.article);
                break;
            default:
                this.onArticle.invoke(this.article);
        }

        return Unit.INSTANCE;
    }
}
