// Stand-in for FinestWebView (a web view library, not served here): the builder's styling calls
// keep their values, and show opens the address for viewing.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {
    public static class Builder {
        private final Context context;
        String title;
        int b;
        int e;
        boolean a;
        int colorRes;
        int accentColorRes;
        int loadingTextRes;
        int[] animations;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleDefault(String title) {
            this.title = title;
            return this;
        }

        public Builder b(int value) {
            this.b = value;
            return this;
        }

        public Builder e(int value) {
            this.e = value;
            return this;
        }

        public Builder a(boolean value) {
            this.a = value;
            return this;
        }

        public Builder a(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder d(int colorRes) {
            this.accentColorRes = colorRes;
            return this;
        }

        public Builder c(int stringRes) {
            this.loadingTextRes = stringRes;
            return this;
        }

        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            this.animations = new int[] {openEnter, openExit, closeEnter, closeExit};
            return this;
        }

        /** Opens the address for viewing. */
        public void show(String url) {
            // Hands the address to any app that handles ACTION_VIEW, whereas the real library's
            // show opens its own in-app browser screen.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
