/*
 * Supplies the bodies of fourteen small composable pieces for the article screens: icons for
 * scanning, adding, editing, deleting and adjusting stock, plus the labels of the article form
 * fields. One class serves all of them. The kind passed to the constructor picks the branch that
 * invoke runs, and the fourteen shared instances below fix kinds 0 to 13. Each branch first checks
 * the changed flag and, when that check passes, calls composer.L() instead of drawing. Labels come
 * from string resources or from fixed Spanish text. The two arrow icons are built once and kept in
 * static cache fields.
 */
package app.article.screen;

import com.ixdenor.app.R;

import app.compose.util.ComposeUtils;
import app.dispatch.ErrorLogger;
import app.dispatch.SalonUiKt;
import app.salon.ui.SalonComposables;
import app.setup.ScanIcons;
import app.ui.compose.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.colorspace.l0_2;
import app.colorspace.s0_2;

import u1.a1_2;
import u1.k8_2;
import u1.y0_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import u1.y3_2;

import w2.g0_2;

public final class ArticleActionContent implements Function2 {

    /**
     * Chooses the branch in invoke. The value 13, any higher value and any negative value all fall
     * to the default branch, which draws the delete icon.
     */
    public final int kind;

    public ArticleActionContent(int k) {
        this.kind = k;
    }

    /**
     * There is one shared instance per kind, so callers reuse these instead of allocating new
     * ones. The number given to each constructor must match the case it is meant to reach in
     * invoke.
     */
    public static final ArticleActionContent scanReceive = new ArticleActionContent(0);
    public static final ArticleActionContent nameLabel = new ArticleActionContent(1);
    public static final ArticleActionContent barcodeLabel = new ArticleActionContent(2);
    public static final ArticleActionContent scanCode = new ArticleActionContent(3);
    public static final ArticleActionContent stockLabel = new ArticleActionContent(4);
    public static final ArticleActionContent minStockLabel = new ArticleActionContent(5);
    public static final ArticleActionContent costLabel = new ArticleActionContent(6);
    public static final ArticleActionContent priceLabel = new ArticleActionContent(7);
    public static final ArticleActionContent adjustmentLabel = new ArticleActionContent(8);
    public static final ArticleActionContent addArticle = new ArticleActionContent(9);
    public static final ArticleActionContent adjustStockDown = new ArticleActionContent(10);
    public static final ArticleActionContent adjustStockUp = new ArticleActionContent(11);
    public static final ArticleActionContent editAction = new ArticleActionContent(12);
    public static final ArticleActionContent deleteAction = new ArticleActionContent(13);

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                x1.o_2 composer = (x1.o_2) composerObj;
                // Only the low two bits of the changed flag are tested. With 6, 6 & 3 = 2, so if
                // composer.x() is also true the branch calls composer.L() and draws nothing. With
                // 1, 1 & 3 = 1, so the icon is drawn. Every other branch repeats this same check.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Draws the scan icon with a fixed Spanish content description. Kind 3 makes
                    // the same call with a different description.
                    y3_2.b(ScanIcons.getScanIcon(), "Escanear para Recibir Stock", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 1: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // ErrorLogger.concat appends " *" to the resource label. The name, barcode,
                    // stock and price labels get the star; the cost, minimum stock and adjustment
                    // labels do not.
                    k8_2.b(ErrorLogger.concat(d0.e_2.I(R.string.article_detail_name_label, composer), " *"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(ErrorLogger.concat(d0.e_2.I(R.string.article_detail_barcode_label, composer), " *"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    y3_2.b(ScanIcons.getScanIcon(), "Escanear código", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 4: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(ErrorLogger.concat(d0.e_2.I(R.string.article_detail_stock_label, composer), " *"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The label is fixed text rather than a string resource. This call and the
                    // adjustment label pass 6 in the slot where the resource-based labels pass 0.
                    k8_2.b("Stock Mín.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The cost label is the plain resource string, with no star appended.
                    k8_2.b(d0.e_2.I(R.string.article_detail_cost_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 7: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(ErrorLogger.concat(d0.e_2.I(R.string.article_detail_price_label, composer), " *"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b("Ajuste (+/-)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Draws the add icon. Its description is R.string.articles_add_new, read
                    // through the composer.
                    y3_2.b(SalonUiKt.getAddIcon(), d0.e_2.I(R.string.articles_add_new, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 10: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The down-arrow vector is built on first use and stored in
                    // ComposeUtils.cachedIcon2. Later calls find the field non-null and skip the
                    // building, so every reader of that static field shares the one ImageVector.
                    ImageVector icon = ComposeUtils.cachedIcon2;
                    if (icon == null) {
                        // The builder is named Filled.ArrowDownward and uses a 24 by 24 size. The
                        // path calls below add the outline, and builder.b() produces the finished
                        // ImageVector.
                        w2.e_2 builder = new w2.e_2("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = g0_2.a;
                        s0_2 fill = new s0_2(q2.v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(20.0F, 12.0F);
                        path.h(-1.41F, -1.41F);
                        path.g(13.0F, 16.17F);
                        path.m(4.0F);
                        path.f(-2.0F);
                        path.n(12.17F);
                        path.h(-5.58F, -5.59F);
                        path.g(4.0F, 12.0F);
                        path.h(8.0F, 8.0F);
                        path.h(8.0F, -8.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        ComposeUtils.cachedIcon2 = icon;
                    }

                    // The tint is y0_2.getW of the ColorScheme the composer returns for a1_2.a.
                    // This tint follows the theme, unlike the fixed colour used for the up arrow.
                    ColorScheme colors = (ColorScheme) composer.k(a1_2.a);
                    y3_2.b(icon, "Ajustar Stock", null, y0_2.getW(colors), composer, 48, 4);
                }
                return unit;
            }
            case 11: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Uses the same build-once pattern as kind 10, but the icon is cached in
                    // SalonComposables.cachedIconC instead.
                    ImageVector icon = SalonComposables.cachedIconC;
                    if (icon == null) {
                        w2.e_2 builder = new w2.e_2("Filled.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = g0_2.a;
                        s0_2 fill = new s0_2(q2.v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(4.0F, 12.0F);
                        path.h(1.41F, 1.41F);
                        path.g(11.0F, 7.83F);
                        path.m(20.0F);
                        path.f(2.0F);
                        path.m(7.83F);
                        path.h(5.58F, 5.59F);
                        path.g(20.0F, 12.0F);
                        path.h(-8.0F, -8.0F);
                        path.h(-8.0F, 8.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        SalonComposables.cachedIconC = icon;
                    }

                    // The tint is a fixed colour from l0_2.d rather than a theme colour. Both
                    // arrows share the content description Ajustar Stock.
                    y3_2.b(icon, "Ajustar Stock", null, l0_2.d(4278241363L), composer, 3120, 4);
                }
                return unit;
            }
            case 12: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Draws the edit icon with a resource description and a default tint value of
                    // 0L.
                    y3_2.b(ComposeUtils.getFilledEditIcon(), d0.e_2.I(R.string.edit, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                x1.o_2 composer = (x1.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Draws the delete icon, tinted from the theme ColorScheme in the same way as
                    // the down arrow. This branch is reached by kind 13 and by any kind not listed
                    // above.
                    y3_2.b(AppUtils.getDeleteIcon(), d0.e_2.I(R.string.delete, composer), null, y0_2.getW((ColorScheme) composer.k(a1_2.a)), composer, 0, 4);
                }
                return unit;
            }
        }
    }
}
