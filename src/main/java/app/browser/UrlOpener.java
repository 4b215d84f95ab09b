/*
 * Runs one of two actions on a URL, chosen by which constructor built the instance. The (String,
 * Context) constructor gives mode 0, which opens the URL with an ACTION_VIEW intent in a new task
 * and logs a warning on any exception. The (Context, String) constructor gives mode 1, which
 * passes context and URL to e_2.k.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.setup.e_2;

public final class UrlOpener implements Runnable {

    public final int mode;
    public final String url;
    public final Context context;

    /**
     * Argument order alone selects the mode: URL first gives mode 0, context first gives mode 1.
     */
    public UrlOpener(String str, Context context) {
        this.mode= 0;
        this.url = str;
        this.context = context;
    }

    public UrlOpener(Context context, String str) {
        this.mode= 1;
        this.context = context;
        this.url = str;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                Context context = this.context;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    // Necesario al iniciar una actividad desde un contexto que no es una Activity
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                } catch (Exception e) {
                    // Any exception, such as ActivityNotFoundException when nothing handles the
                    // URI, is only logged, so mode 0 never throws from run.
                    Log.w("MercadoPagoConfig", "Error abriendo URL después de MP: " + e.getMessage());
                }
                break;
            case 1:
                e_2.k(this.context, this.url);
        }
    }
}
