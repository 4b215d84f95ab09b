/*
 * Builds the list body of the article screen. It captures the list, search, sort, filter, page and
 * refresh states along with a Context and a d.j launcher. From these it keeps one
 * app.admin.LazyScreenContent and passes it as the content function to d0.e_2.c. A new
 * LazyScreenContent is made only when a captured value is reported changed or nothing is stored
 * yet.
 */
package app.article.screen;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.s0_2;

public final class ArticleScreenContent implements Function2 {

    public final s0_2 listState;
    public final s0_2 searchState;
    public final Context context;
    public final d.j launcher;
    public final s0_2 sortState;
    public final s0_2 filterState;
    public final s0_2 pageState;
    public final s0_2 refreshState;

    public ArticleScreenContent(s0_2 listState, s0_2 searchState, Context context, d.j launcher, s0_2 sortState, s0_2 filterState, s0_2 pageState, s0_2 refreshState) {
        this.listState = listState;
        this.searchState = searchState;
        this.context = context;
        this.launcher = launcher;
        this.sortState = sortState;
        this.filterState = filterState;
        this.pageState = pageState;
        this.refreshState = refreshState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        x1.o_2 composer = (x1.o_2) composerObj;
        // skip is true only when the low two bits of the flag are 2 and composer.x() returns true;
        // in that case nothing else runs.
        boolean skip = (((Number) changedObj).intValue() & 3) == 2 && composer.x();
        if (skip) {
            composer.L();
            return Unit.INSTANCE;
        }
        composer.R(-2026764023);
        // The Context and launcher are checked with h and the states with f. Because the results
        // are ORed, any single reported change forces a new content object.
        boolean changed = (composer.f(listState) | composer.f(searchState)) | composer.h(context);
        changed = (changed | composer.h(launcher)) | composer.f(sortState);
        changed = (changed | composer.f(filterState)) | composer.f(pageState);
        Object result;
        boolean needUpdate = changed | composer.f(refreshState);

        result = composer.G();
        // The object is rebuilt when a change was reported or G() returns the marker x1.l_2.a;
        // otherwise the stored object is cast and reused.
        if (needUpdate || result == x1.l_2.a) {
            result = new app.admin.LazyScreenContent(listState, searchState, context, launcher, sortState, filterState, pageState, refreshState);
            composer.b0(result);
        }
        Function1 content = (Function1) result;
        composer.p(false);

        // Every other slot is null or false, so the content function is the only value supplied.
        d0.e_2.c(
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                content,
                composer,
                0, 255
        );

        return Unit.INSTANCE;
    }
}
