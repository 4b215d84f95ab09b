/*
 * Emits the title text of an article's stock dialog when invoked with a composer and an int: mode
 * 0 uses the prefix "Ajustar Stock: ", any other mode "Añadir Stock: ", each followed by the
 * article's name.
 */
package app.article.screen;

import com.ixdenor.app.data.model.Article;

import u1.k8_2;
import x1.o_2;

public final class StockAdjustDialog implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Article article;

    public StockAdjustDialog(Article article, int i) {
        this.mode = i;
        this.article = article;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                o_2 composer = (o_2) obj;
                // The text is skipped in favour of composer.L() only when the int's low two bits
                // equal 2 and composer.x() returns true; every other combination builds the label
                // through t.r_2.d and emits it through k8_2.b.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    k8_2.b(t.r_2.d("Ajustar Stock: ", this.article.getName()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return sa.r_2.a;
            default:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    k8_2.b(t.r_2.d("Añadir Stock: ", this.article.getName()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                return sa.r_2.a;
        }
    }
}
