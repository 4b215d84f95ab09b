/*
 * Adapts one of three item cards to a two-argument composable slot, keeping the item and its
 * callbacks in loosely typed fields. The first constructor fixes kind 2 for an Article row; the
 * second takes kind and untyped values from the caller. invoke casts the fields back according to
 * kind and passes them, with the composer, to a service info card (0), a professional card (1) or
 * an article card (any other kind), then returns Unit.
 */
package app.ui;

import app.common.CommonComposables;
import app.salon.ui.SalonComposables;
import app.staff.StaffComposables;

import com.ixdenor.app.data.model.Article;
import com.ixdenor.app.data.model.Professional;

import composable.ComposableLambda;
import core.FunctionBase;
import core.Unit;
import functions.Action1;
import functions.ClientFormSlot;
import modifier.Modifier;
import runtime.ComposeSupport;
import runtime.Composer;

import java.util.List;

/** Item composable with its callbacks; {@code kind} selects a service, professional or article item. */
public final class ItemContent implements ClientFormSlot {
   public final Action1 $onChange;
   /**
    * The Object and FunctionBase fields are reused across kinds, so their names fit only kind 2.
    * For example, under kind 0, $onPick holds the price string and $onDelete holds the edit
    * callback.
    */
   public final Object $onDelete;
   public final FunctionBase $onEdit;
   public final Object $onPick;
   public final Object $this$ServiceInfoCard;
   public final int kind;


   /**
    * flags is ignored. kind is forced to 2, so invoke's default branch reads these fields as an
    * Article plus edit, delete and pick callbacks.
    */
   public ItemContent(
      Article $this$ServiceInfoCard,
      Action1 $onChange,
      Action1 $onEdit,
      Action1 $onDelete,
      Action1 $onPick,
      int flags
   ) {
      this.kind = 2;
      this.$this$ServiceInfoCard = $this$ServiceInfoCard;
      this.$onChange = $onChange;
      this.$onEdit = $onEdit;
      this.$onDelete = $onDelete;
      this.$onPick = $onPick;
   }

   /**
    * invoke casts without checking, so each value's runtime type must fit the chosen kind. A
    * mismatch throws ClassCastException when the slot is composed. flags is not stored.
    */
   public ItemContent(
      Object $this$ServiceInfoCard,
      Object $onPick,
      Action1 $onChange,
      FunctionBase $onEdit,
      Object $onDelete,
      int flags,
      int kind
   ) {
      this.kind = kind;
      this.$this$ServiceInfoCard = $this$ServiceInfoCard;
      this.$onPick = $onPick;
      this.$onChange = $onChange;
      this.$onEdit = $onEdit;
      this.$onDelete = $onDelete;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // changedObject is never read. Each branch derives its own flags from a fixed constant
      // through updateChangedFlags, and no branch does a skip check.
      switch (this.kind) {
         case 0: {
            String name = (String)this.$this$ServiceInfoCard;
            String price = (String)this.$onPick;
            Action1 onBook = (Action1)this.$onEdit;
            Action1 onEdit = (Action1)this.$onDelete;
            Composer composer = (Composer)composerObject;
            int changed = ComposeSupport.updateChangedFlags(1);
            // $onChange is passed without a cast because its field is already typed Action1.
            CommonComposables.ServiceInfoCard(name, price, this.$onChange, onBook, onEdit, composer, changed);
            break;
         }
         case 1: {
            // For kind 1 the professional may be null. It is cast and passed on as it is.
            Professional professionalNullable = (Professional)this.$this$ServiceInfoCard;
            List professionals = (List)this.$onPick;
            ComposableLambda content = (ComposableLambda)this.$onEdit;
            Modifier modifier = (Modifier)this.$onDelete;
            Composer composer = (Composer)composerObject;
            int changed = ComposeSupport.updateChangedFlags(27649);
            StaffComposables.ProfessionalCard(professionalNullable, professionals, this.$onChange, content, modifier, composer, changed);
            break;
         }
         default: {
            Article artRow = (Article)this.$this$ServiceInfoCard;
            Action1 onEdit2 = (Action1)this.$onEdit;
            Action1 onDelete = (Action1)this.$onDelete;
            Action1 onPick = (Action1)this.$onPick;
            Composer composer = (Composer)composerObject;
            int changed = ComposeSupport.updateChangedFlags(1);
            // $onEdit is declared FunctionBase, so it needs a cast to Action1 here, while
            // $onChange does not.
            SalonComposables.ArticleCard(artRow, this.$onChange, onEdit2, onDelete, onPick, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
