/*
 * Draws a Material snackbar for the stored SnackbarData, or skips the call when the composer
 * allows it. kind is stored but never read, so every instance renders the same way.
 */
package app.ui;

import core.Unit;
import functions.ClientFormSlot;
import material.MaterialComponents;
import androidx.compose.material3.SnackbarData;
import runtime.Composer;

/** Shows a snackbar for the given data; every kind draws the same content. */
public final class PlaceholderContent implements ClientFormSlot {
   public final SnackbarData $message;
   public final int kind;


   public PlaceholderContent(SnackbarData message, int kind) {
      this.kind = kind;
      this.$message = message;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      SnackbarData message = this.$message;
      final Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // If the low two bits of changed equal 2 and the composer reports skipping, skipToGroupEnd
      // keeps the previous output. Otherwise the snackbar is emitted with the fixed flag 6.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MaterialComponents.Snackbar(message, null, null, composer, 6);
      }

      return Unit.INSTANCE;
   }
}
