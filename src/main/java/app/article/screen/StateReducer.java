/*
 * Applies one of two fixed updates to an ArticleViewModel's stateFlow when invoked, chosen by
 * mode. Each update reads the current ArticlesUiState, builds a copy of it, and passes the value
 * read and the copy to i, looping until i returns true.
 */
package app.article.screen;

import sa.r_2;
import sb.x0_2;

public final class StateReducer implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ArticleViewModel owner;

    public StateReducer(ArticleViewModel articleViewModel, int i) {
        this.mode = i;
        this.owner = articleViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 takes the first branch and every other mode value takes the default one; the two
        // branches differ only in the final argument passed to ArticlesUiState.copy.
        switch (this.mode) {
            case 0:
                x0_2 mutableStateFlow = this.owner.stateFlow;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ArticlesUiState articlesUiState = (ArticlesUiState) value;
                    if (mutableStateFlow.i(value, ArticlesUiState.copy(articlesUiState, null, false, false, null, null, false, null, false, null, 407))) {
                        return r_2.a;
                    }
                }
            default:
                x0_2 mutableStateFlow2 = this.owner.stateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    ArticlesUiState articlesUiState2 = (ArticlesUiState) value2;
                    if (mutableStateFlow2.i(value2, ArticlesUiState.copy(articlesUiState2, null, false, false, null, null, false, null, false, null, 119))) {
                        return r_2.a;
                    }
                }
        }
    }
}
