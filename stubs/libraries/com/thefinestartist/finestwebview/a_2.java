// Stand-in for FinestWebView's builder (a web view library, not served here): the styling calls
// keep their values, and the call with the address opens it for viewing.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class a_2 {
    private final Context context;
    String title;
    int b;
    int e;
    boolean a;
    int colorRes;
    int accentColorRes;
    int loadingTextRes;
    int[] animations;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 b(String title) {
        this.title = title;
        return this;
    }

    public a_2 b(int value) {
        this.b = value;
        return this;
    }

    public a_2 e(int value) {
        this.e = value;
        return this;
    }

    public a_2 a(boolean value) {
        this.a = value;
        return this;
    }

    public a_2 a(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public a_2 d(int colorRes) {
        this.accentColorRes = colorRes;
        return this;
    }

    public a_2 c(int stringRes) {
        this.loadingTextRes = stringRes;
        return this;
    }

    public a_2 a(int openEnter, int openExit, int closeEnter, int closeExit) {
        this.animations = new int[] {openEnter, openExit, closeEnter, closeExit};
        return this;
    }

    /** Opens the address for viewing. */
    public void a(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
