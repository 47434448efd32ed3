// Stand-in for AndroidX AppCompat, which no reachable registry serves; Cordova's getActivity() returns it.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
