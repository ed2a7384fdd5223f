// Stand-in for the consent SDK's form web view: a text and a consent button; it keeps the
// events sent to it.
package consent;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FormWebView extends LinearLayout {
    public final android.support.v4.media.b_2 client = new android.support.v4.media.b_2();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<String> events = new ArrayList<>();
    public final Button consentButton;

    FormWebView(Context context, ConsentFormController form, ConsentData data) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText("This app asks for your consent to use your data for ads.");
        text.setTextColor(Color.BLACK);
        addView(text);
        consentButton = new Button(context);
        consentButton.setText("Consent");
        consentButton.setOnClickListener(v -> {
            data.storage.preferences.edit().putInt("consent_status", 3).commit();
            form.close();
        });
        addView(consentButton);
    }

    /**
     * Unlike the SDK's web view, this runs no script; args are ignored and only the name is kept.
     */
    public void dispatchEvent(String name, String args) {
        events.add(name);
    }
}
