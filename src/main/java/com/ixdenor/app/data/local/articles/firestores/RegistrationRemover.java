/*
 * Holds a Firestore ListenerRegistration with an int selector and, when invoked, passes the
 * registration to one of two static removeRegistration helpers and returns that helper's result.
 */
package com.ixdenor.app.data.local.articles.firestores;

import com.google.firebase.firestore.ListenerRegistration;

import functions.ComposeFunction0;

public final class RegistrationRemover implements ComposeFunction0 {
   public final ListenerRegistration registration;
   public final int kind;

   public RegistrationRemover(ListenerRegistration registration, int kind) {
      this.kind = kind;
      this.registration = registration;
   }

   @Override
   public final Object invoke() {
      // kind picks which owner's cleanup handles the registration
      switch (this.kind) {
         case 0:
            return ArticleFirestoreRepositoryImpl$listenForArticleChangesAfter$1.removeRegistration(this.registration);
         // Every kind other than 0, including negatives, goes to the getAllArticles helper.
         default:
            return ArticlesRepository$getAllArticles$1.removeRegistration(this.registration);
      }
   }
}
