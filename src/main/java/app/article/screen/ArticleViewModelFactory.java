/*
 * Creates ArticleViewModel instances bound to one repository and category id, for callers that
 * request them through the c1_2 interface.
 */
package app.article.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;

import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository;

public final class ArticleViewModelFactory implements c1_2 {
    public final ArticlesRepository repository;
    public final String categoryId;

    public ArticleViewModelFactory(ArticlesRepository articlesRepository, String str) {
        this.repository = articlesRepository;
        this.categoryId = str;
    }

    @Override
    public final ViewModel a(Class cls) {
        // Passes for ArticleViewModel itself or any supertype of it, such as ViewModel, because
        // the check asks whether cls can hold an ArticleViewModel; any other class throws.
        if (cls.isAssignableFrom(ArticleViewModel.class)) {
            return new ArticleViewModel(this.repository, this.categoryId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
