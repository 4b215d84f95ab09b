/*
 * When invoked with no arguments, builds one of five outgoing intents that carry the user's e-mail
 * and starts it from the stored context. The constructor fixes the context, the kind selector and
 * the e-mail. invoke switches on kind: 0 opens a system chooser for a plain-text share, 1 to 3
 * open wa.me links whose prefilled text ends with the encoded e-mail, and any other value opens a
 * mailto compose screen. Every branch calls startActivity and returns Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Starts a share, WhatsApp or e-mail intent that carries the user's e-mail; {@code kind} selects which. */
public final class ContactIntentAction implements Function0<Unit> {
   public final Context $context;
   public final int kind;
   public final String $userEmail;


   public ContactIntentAction(Context context, int kind, String userEmail) {
      this.kind = kind;
      this.$context = context;
      this.$userEmail = userEmail;
   }

   @Override
   public final Unit invoke() {
      int kind = this.kind;
      Context $context = this.$context;
      String $userEmail = this.$userEmail;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Intent intent = new Intent();
            // ACTION_SEND with EXTRA_TEXT and type text/plain lets any app that accepts shared
            // text receive the bare e-mail. Wrapping it in createChooser with a null title makes
            // the system show a picker instead of jumping to a default app.
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", $userEmail);
            intent.setType("text/plain");
            Intent chooser = Intent.createChooser(intent, null);
            $context.startActivity(chooser);
            return unit;
         }
         case 1: {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The prefix is already percent-encoded, so only the e-mail goes through Uri.encode,
            // which turns characters such as '@' into %40 and '+' into %2B so they stay inside the
            // text query value.
            intent.setData(Uri.parse("https://wa.me/5491100000000?text=Hola,%20tengo%20un%20pago%20pendiente%20para%20SalonPro.%20Email:%20"
                  + Uri.encode($userEmail)));
            $context.startActivity(intent);
            return unit;
         }
         case 2: {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Same shape as kind 1: only the prefilled message differs.
            intent.setData(Uri.parse("https://wa.me/5491100000000?text=Hola,%20necesito%20reactivar%20mi%20suscripción.%20Email:%20"
                  + Uri.encode($userEmail)));
            $context.startActivity(intent);
            return unit;
         }
         case 3: {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Unlike kinds 1 and 2, this link uses a different number and a different message.
            intent.setData(Uri.parse("https://wa.me/5491155550000?text=Hola,%20pagué%20mi%20suscripción%20de%20SalonPro%20con%20un%20email%20diferente.%20Mi%20email%20en%20la%20app%20es:%20"
                  + Uri.encode($userEmail)));
            $context.startActivity(intent);
            return unit;
         }
         default: {
            // Reached for any kind other than 0 to 3, including negative values. SENDTO with a
            // mailto: URI narrows the handlers to e-mail apps. Here the e-mail is put into the
            // body as an extra without encoding, because it is not part of a URI.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:soporte@contacto.example"));
            intent.putExtra("android.intent.extra.SUBJECT", "Suscripción SalonPro - Email diferente");
            intent.putExtra("android.intent.extra.TEXT",
                  "Hola,\n\nPagué mi suscripción de SalonPro pero con un email de MercadoPago diferente.\n\nMi email en la app es: "
                  + $userEmail + "\n\nPor favor activen mi suscripción.\n\nGracias!");
            $context.startActivity(intent);
            return unit;
         }
      }
   }
}
