/*
 * Builds the quick-sale form content on a composer. It emits a mode selector, then either a scan
 * button with the scanned article's details and a quantity field, or description and price fields,
 * then an optional footer and an optional bar. Each field's ValueChangeAction handler writes into
 * its own s0_2 state, and ScanAction is built from context and dataSource. isReadOnly and
 * showDivider decide which controls are enabled and which extra rows appear.
 */
package app.sale

import android.content.Context
import app.cashregister.QuickSaleMode
import app.dispatch.SaleModeSelector
import app.input.ValueChangeAction
import app.scanner.ScanAction
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Article
import app.ui.host.m_2
import d0.e_2
import d1.t_2
import j2.n_2
import app.payment.p0_2
import nb.p_2
import t.r_2
import u1.a1_2
import u1.c6_2
import u1.k8_2
import u1.p8_2
import u1.q5_2
import u1.q8_2
import u1.y0_2
import u1.y5_2
import u1.h
import u1.k
import u1.l
import u1.w
import x1.l_2
import x1.o_2
import x1.s0_2

/**
 * Contenido del formulario de venta rápida: selector de tipo y, según el tipo,
 * el escaneo del artículo con su cantidad o la descripción y el precio del servicio.
 * Cuando [isReadOnly] es true los campos quedan deshabilitados y se muestra un indicador de progreso.
 */
class SaleItemForm(
    @JvmField val type: QuickSaleMode,
    @JvmField val onSelect: fb.c_2,
    @JvmField val isReadOnly: Boolean,
    @JvmField val showDivider: Boolean,
    @JvmField val context: Context,
    @JvmField val dataSource: d.j,
    @JvmField val header: String?,
    @JvmField val article: Article?,
    @JvmField val descriptionState: s0_2<Any?>,
    @JvmField val priceState: s0_2<Any?>,
    @JvmField val footer: String?,
    @JvmField val quantityState: s0_2<Any?>
) : fb.e_2 {
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as o_2
        // The body is skipped only when the changed value masked with 3 equals 2 and composer.x()
        // is true. A value of 2 skips, while 3 masks to 3 and draws.
        if (((changedValue as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            // Columna de ancho acotado; el nodo de layout se emite directamente sobre el composer.
            val modifier = androidx.compose.foundation.layout.c_2.p(400f)
            val measurePolicy = t_2.a(d1.j.c, j2.b_2.V, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = j2.a_2.c(modifier, composer)
            val nodeFactory = i3.j.b
            // Every composer.R call below is closed by a composer.p(false) on each branch, and
            // this node is closed by the final composer.p(true). Any new branch must keep that
            // pairing.
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(i3.j.f, measurePolicy, composer)
            x1.d_2.S(i3.j.e, localMap, composer)
            val setCompositeKeyHash = i3.j.g
            // The composite key hash is written when composer.O is true or the stored value
            // differs from composer.P.
            if (composer.O || composer.G() != compositeKeyHash) {
                w0.c_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            x1.d_2.S(i3.j.d, materializedModifier, composer)
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            // The selector, like the scan button below, is enabled only when the form is neither
            // read-only nor showing the divider.
            val z = !isReadOnly && !showDivider
            SaleModeSelector(type, onSelect, fillMaxWidth, z, composer, 384)
            val modifierCompanion = n_2.a
            d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 16f), composer)
            val empty = l_2.a
            if (type == QuickSaleMode.ARTICLE) {
                composer.R(-1877877690)
                composer.R(-337672074)
                val contextChanged = composer.h(context)
                val inputsChanged = contextChanged or composer.h(dataSource)
                var remembered = composer.G()
                // The ScanAction is rebuilt only when context or dataSource changed, or when the
                // slot still holds the l_2.a marker. Otherwise the stored instance is reused.
                if (inputsChanged || remembered === empty) {
                    remembered = ScanAction(context, dataSource, 1)
                    composer.b0(remembered)
                }
                val onScanClick = remembered as fb.a_2
                composer.p(false)
                val z2 = !showDivider && !isReadOnly
                c6_2.b(onScanClick, fillMaxWidth, z2, null, null, null, null, null, SaleDialogSingletons.scanButtonContent, composer, 805306416, 504)
                composer.R(-337652506)
                // The y5_2 bar under the scan button appears only when showDivider is true.
                if (showDivider) {
                    y5_2.b(androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0f, 8f, 1), 0L, 0L, 0, 0f, composer, 6)
                }
                composer.p(false)
                composer.R(-337646339)
                if (header != null) {
                    k8_2.b(header, null, (composer.k(a1_2.a) as y0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(q8_2.a) as p8_2).l, composer, 0, 0, 65530)
                }
                composer.p(false)
                if (article != null) {
                    val spacing = 8f
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer)
                    val nameLine = m_2.g(e_2.I(R.string.dialog_quick_sale_article_name_label, composer), ": ", article.name)
                    val typography = q8_2.a
                    k8_2.b(nameLine, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).h, composer, 0, 0, 65534)
                    k8_2.b("Precio Unitario: \$" + article.salePrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    k8_2.b(m_2.e(article.currentStock, "Stock Disponible: "), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer)
                    val quantityState2 = quantityState.value as String?
                    val keyboardOptions = p0_2(3, 123)
                    // The quantity field is enabled only when the form is editable and stock is
                    // above 0. With stock 0 it stays disabled and the no-stock text below is
                    // shown.
                    val z3 = !isReadOnly && article.currentStock > 0
                    val e0 = nb.q_2.e0(quantityState.value as String)
                    // z4 marks the field in error when the parsed quantity exceeds stock, or when
                    // it parses to 0 or null while the text is not empty. An empty text is not an
                    // error. With stock 5, a value parsed as 7 is an error, an empty field is not,
                    // and non-empty text that parses to null is.
                    val z4 = if ((e0 ?: 0) <= article.currentStock) {
                        val secondParse = nb.q_2.e0(quantityState.value as String)
                        if ((secondParse ?: 0) != 0 || (quantityState.value as String).length == 0) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    composer.R(-903505087)
                    val quantityChanged = composer.f(quantityState)
                    var rememberedQuantity = composer.G()
                    if (quantityChanged || rememberedQuantity === empty) {
                        // Cached like the scan action: a new ValueChangeAction is built only when
                        // quantityState changed or the slot is empty.
                        rememberedQuantity = ValueChangeAction(quantityState, 24)
                        composer.b0(rememberedQuantity)
                    }
                    val onQuantityChange = rememberedQuantity as fb.c_2
                    composer.p(false)
                    q5_2.a(quantityState2, onQuantityChange, fillMaxWidth, z3, false, null, SaleDialogSingletons.quantityLabel, null, null, null, z4, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8216496)
                    // Stock 0 shows the no-stock message. Otherwise the over-stock message appears
                    // only when the parsed quantity exceeds stock, such as 7 against 5. The last
                    // branch opens and closes an empty group so that each branch emits one group.
                    if (article.currentStock == 0) {
                        composer.R(2056884378)
                        k8_2.b("Este artículo no tiene stock disponible.", null, (composer.k(a1_2.a) as y0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).l, composer, 6, 0, 65530)
                        composer.p(false)
                    } else {
                        val e02 = nb.q_2.e0(quantityState.value as String)
                        if ((e02 ?: 0) > article.currentStock) {
                            composer.R(2057153148)
                            k8_2.b(r_2.c(article.currentStock, "Cantidad excede el stock disponible (", ")."), null, (composer.k(a1_2.a) as y0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).l, composer, 0, 0, 65530)
                            composer.p(false)
                        } else {
                            composer.R(2057363607)
                            composer.p(false)
                        }
                    }
                }
                composer.p(false)
            } else {
                composer.R(-1875017258)
                val descriptionValue = descriptionState.value as String?
                val fieldsEnabled = !isReadOnly
                // Description and price errors show only while isReadOnly is true. The description
                // errs when nb.j.p0 holds for its text, and the price errs when p_2.W returns null
                // or a value at most 0.0.
                val descriptionError = nb.j.p0(descriptionState.value as String) && isReadOnly
                composer.R(-337575609)
                val descriptionChanged = composer.f(descriptionState)
                var rememberedDescription = composer.G()
                if (descriptionChanged || rememberedDescription === empty) {
                    rememberedDescription = ValueChangeAction(descriptionState, 25)
                    composer.b0(rememberedDescription)
                }
                val onDescriptionChange = rememberedDescription as fb.c_2
                composer.p(false)
                q5_2.a(descriptionValue, onDescriptionChange, fillMaxWidth, fieldsEnabled, false, null, SaleDialogSingletons.descriptionLabel, null, null, null, descriptionError, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8249264)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8f), composer)
                val priceValue = priceState.value as String?
                val priceKeyboardOptions = p0_2(9, 123)
                val parsedPrice = p_2.W(priceState.value as String)
                val priceError = (parsedPrice ?: 0.0) <= 0.0 && isReadOnly
                composer.R(-337556652)
                val priceChanged = composer.f(priceState)
                var rememberedPrice = composer.G()
                if (priceChanged || rememberedPrice === empty) {
                    rememberedPrice = ValueChangeAction(priceState, 26)
                    composer.b0(rememberedPrice)
                }
                val onPriceChange = rememberedPrice as fb.c_2
                composer.p(false)
                q5_2.a(priceValue, onPriceChange, fillMaxWidth, fieldsEnabled, false, null, SaleDialogSingletons.priceLabel, null, null, null, priceError, null, priceKeyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8216496)
                composer.p(false)
            }
            composer.R(-337536717)
            // The footer and the 8-unit spacer above it are emitted only when footer is non-null.
            if (footer != null) {
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8f), composer)
                k8_2.b(footer, null, (composer.k(a1_2.a) as y0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(q8_2.a) as p8_2).k, composer, 0, 0, 65530)
            }
            composer.p(false)
            composer.R(-337529826)
            // In read-only mode a y5_2 bar is added at the bottom, using the same modifier as the
            // divider under the scan button.
            if (isReadOnly) {
                y5_2.b(androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0f, 8f, 1), 0L, 0L, 0, 0f, composer, 6)
            }
            composer.p(false)
            composer.p(true)
        }
        return sa.r_2.a
    }
}
