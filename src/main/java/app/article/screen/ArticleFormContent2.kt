/*
 * Builds one of three composable bodies, chosen by kind. Kind 0 lays out two buttons, kind 1 a
 * single confirm button, and any other kind an item list. The four Any fields mean different
 * things per kind, so the casts in invoke succeed only when the matching constructor arguments
 * were supplied. Each branch reads composer.G() and creates a new click action for composer.b0
 * only when an input check reports a change or the read value is x1.l_2.a; otherwise the value
 * that was read is reused.
 */
package app.article.screen

import android.app.Activity
import android.app.Application
import android.content.Context

import activities.ActivityCallback
import buttons.ButtonComposables
import com.ixdenor.app.data.model.Article
import confirm.ArticleConfirmAction
import display.DisplayData
import launchers.ApplicationAction
import lists.ItemList
import app.preferences.AppColors

import u1.a1_2
import u1.c6_2
import u1.u3_2
import u1.y0_2
import u1.l
import u1.m

import x1.s0_2

/**
 * For kind 0, content is an Application, article a d.j, handler an ArticleViewModel and state an
 * s0_2. For kind 1, content is a Function2, article an Article, and state and handler are s0_2.
 * For other kinds, state is a Context, handler an Activity, content a List and article a
 * DisplayData.
 */
class ArticleFormContent2 private constructor(
    val kind: Int,
    val state: Any,
    val content: Any,
    val article: Any,
    val handler: Any
) : Function2<Any, Any, Any> {

    /**
     * Always selects kind 1.
     */
    constructor(
        content: Function2<*, *, *>,
        article: Article,
        state: s0_2<Any?>,
        handler: s0_2<Any?>
    ) : this(1, state, content, article, handler)

    /**
     * Any kind other than 0 or 1 selects the item-list branch. Here handler comes before state,
     * unlike the other constructors.
     */
    constructor(
        content: Any,
        article: Any,
        handler: Any,
        state: Any,
        kind: Int
    ) : this(kind, state, content, article, handler)

    override fun invoke(composerArg: Any, changed: Any): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as x1.o_2
                // With changed = 6, 6 and 3 gives 2, so if composer.x() is true only composer.L()
                // runs. With changed = 5 the result is 1, and the body is always built.
                if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val alignment = j2.b_2.X
                    val application = content as Application
                    val launcher = article as d.j
                    val viewModel = handler as ArticleViewModel
                    val dialogState = state as s0_2<Any?>
                    val measurePolicy = d1.t_2.a(d1.j.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = j2.n_2.a
                    val materializedModifier = j2.a_2.c(modifier, composer)
                    val nodeFactory = i3.j.b
                    // Emit the layout node, then set its measure policy, locals and modifier
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, measurePolicy, composer)
                    x1.d_2.S(i3.j.e, localMap, composer)
                    val setKeyHash = i3.j.g
                    if (composer.O || composer.G() != keyHash) {
                        w0.c_2.g(keyHash, composer, keyHash, setKeyHash)
                    }
                    x1.d_2.S(i3.j.d, materializedModifier, composer)
                    val colorSchemeLocal = a1_2.a
                    val firstColor = (composer.k(colorSchemeLocal) as y0_2).l
                    val secondColor = (composer.k(colorSchemeLocal) as y0_2).m
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 8f, 7)
                    composer.R(1554849741)
                    // The operator is or, not ||, so composer.h runs for both application and
                    // launcher on every pass, even when the first already reports a change.
                    val inputsChanged = composer.h(application) or composer.h(launcher)
                    var remembered = composer.G()
                    val empty = x1.l_2.a
                    if (inputsChanged || remembered == empty) {
                        remembered = ApplicationAction(3, application, launcher)
                        composer.b0(remembered)
                    }
                    val onFirstClick = remembered as () -> Unit
                    composer.p(false)
                    // The first button gets the l and m colors read from the a1_2.a local plus the
                    // padded modifier. The second button below uses fixed AppColors.accent and
                    // q2.v_2.d instead.
                    u3_2.a(onFirstClick, paddedModifier, null, firstColor, secondColor, null, ArticleComposables.primaryButtonContent, composer, 12582960, 100)
                    composer.R(1554870020)
                    val viewModelChanged = composer.h(viewModel)
                    var rememberedAction = composer.G()
                    if (viewModelChanged || rememberedAction == empty) {
                        // A new action is built only when composer.h reports that viewModel
                        // changed, or when nothing usable was read; dialogState is captured but
                        // not checked.
                        rememberedAction = ViewModelStateAction(viewModel, dialogState, 0)
                        composer.b0(rememberedAction)
                    }
                    val onSecondClick = rememberedAction as () -> Unit
                    composer.p(false)
                    u3_2.a(onSecondClick, null, null, AppColors.accent, q2.v_2.d, null, ArticleComposables.secondaryButtonContent, composer, 12610560, 102)
                    composer.p(true)
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as x1.o_2
                val changedFlags = (changed as Number).toInt()
                val item = article as Article
                val onSave = content as Function2<*, *, *>
                if ((changedFlags and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    composer.R(1987677675)
                    // Only onSave and item are checked for changes; the two state holders are
                    // captured in the action but not compared.
                    val inputsChanged = composer.f(onSave) or composer.h(item)
                    val firstState = state as s0_2<Any?>
                    val secondState = handler as s0_2<Any?>
                    var remembered = composer.G()
                    if (inputsChanged || remembered == x1.l_2.a) {
                        val confirmAction = ArticleConfirmAction(onSave, item, firstState, secondState, 3)
                        composer.b0(confirmAction)
                        remembered = confirmAction
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    c6_2.b(onClick, null, false, null, null, null, null, null, ButtonComposables.content, composer, 805306368, 510)
                }
                return Unit
            }

            else -> {
                val composer = composerArg as x1.o_2
                val changedFlags = (changed as Number).toInt()
                val context = state as Context
                val activity = handler as Activity
                // context and activity are cast before the skip check, so a wrong type fails even
                // on a skipped pass, while items and data are cast only when the list is built.
                if ((changedFlags and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val items = content as List<*>
                    val data = article as DisplayData
                    composer.R(-7226079)
                    val inputsChanged = composer.h(activity) or composer.h(context)
                    var remembered = composer.G()
                    if (inputsChanged || remembered == x1.l_2.a) {
                        remembered = ActivityCallback(10, activity, context)
                        composer.b0(remembered)
                    }
                    val onItemClick = remembered as (Any?) -> Unit
                    composer.p(false)
                    ItemList.render(items, data, onItemClick, composer, 0)
                }
                return Unit
            }
        }
    }
}
