/*
 * Clears the owner's selected article and sets a shared s0_2 state to true in mode 0 or to false
 * in any other mode.
 */
package app.article.screen;

import sa.r_2;
import x1.s0_2;

public final class StateUpdater implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ArticleViewModel owner;
    public final s0_2 state;

    public StateUpdater(ArticleViewModel articleViewModel, s0_2 state, int i) {
        this.mode = i;
        this.owner = articleViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 clears the selection before setting the state, while the other mode sets the
            // state first and clears the selection afterwards.
            case 0:
                this.owner.setSelectedArticle(null);
                this.state.setValue(Boolean.TRUE);
                return r_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.owner.setSelectedArticle(null);
                return r_2.a;
        }
    }
}
