/*
 * Robolectric tests that launch the app's launcher activity, enter a price and a discount, toggle
 * the VAT radio button and spinner, and check the text in the final-price view. Each test gets a
 * fresh activity and cached input views from start(), and result() lets queued main-looper work
 * finish before reading.
 */
package andres.traspuesto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RebajadorTest {

    private Activity activity;
    private EditText precio, descuento;
    private RadioButton rb_iva;
    private Spinner sp_iva;

    /** Starts the activity that the manifest declares for the launcher, as Android would. */
    @Before
    public void start() throws Exception {
        // The activity is found through the package manager's launcher lookup, so the test follows
        // the manifest; the first test then checks it is a Rebajador.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                launcher).setup().get();
        precio = activity.findViewById(R.id.edtext_precio);
        descuento = activity.findViewById(R.id.edTxt_decuento);
        rb_iva = activity.findViewById(R.id.rb_iva);
        sp_iva = activity.findViewById(R.id.sp_iva);
        // Runs any work posted during setup before a test starts typing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that updates queued by text or selection changes have run before the result
     * text is read.
     */
    private String result() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.tv_preciof)).getText().toString();
    }

    @Test
    public void startsWithEmptyResultAndHiddenSpinner() {
        assertTrue(activity instanceof Rebajador);
        assertEquals(View.INVISIBLE, sp_iva.getVisibility());
        assertFalse(rb_iva.isChecked());
        assertEquals("", result());
    }

    @Test
    public void showsAmountOffAndFinalPrice() {
        precio.setText("40");
        descuento.setText("15");
        // 15% of 40 is 6.00, leaving 34.00; amounts are padded and shown with two decimals.
        assertEquals("Descuento:     6.00\nPrecio final:    34.00", result());
    }

    @Test
    public void radioButtonTurnsVatOnAndOff() {
        precio.setText("100");
        descuento.setText("10");
        rb_iva.performClick();
        assertTrue(rb_iva.isChecked());
        assertEquals(View.VISIBLE, sp_iva.getVisibility());
        // With the default spinner entry, 90 after the discount times 21% gives 18.90 VAT, so the
        // final price is 108.90.
        assertEquals("Descuento:    10.00\nIVA:    18.90\nPrecio final:   108.90", result());
        // A second click is expected to uncheck the button and hide the spinner again.
        rb_iva.performClick();
        assertEquals(View.INVISIBLE, sp_iva.getVisibility());
        assertFalse(rb_iva.isChecked());
        assertEquals("Descuento:    10.00\nPrecio final:    90.00", result());
    }

    @Test
    public void spinnerChoosesVatRate() {
        precio.setText("100");
        descuento.setText("10");
        rb_iva.performClick();
        sp_iva.setSelection(1);
        // 9.00 on 90 matches a 10% rate at position 1; 3.60 below matches 4% at position 2.
        assertEquals("Descuento:    10.00\nIVA:     9.00\nPrecio final:    99.00", result());
        sp_iva.setSelection(2);
        assertEquals("Descuento:    10.00\nIVA:     3.60\nPrecio final:    93.60", result());
    }

    @Test
    public void emptyDiscountEmptyPriceAndLeadingDot() {
        precio.setText("40");
        // An empty discount counts as zero, while an empty price clears the result.
        assertEquals("Descuento:     0.00\nPrecio final:    40.00", result());
        precio.setText("");
        assertEquals("", result());
        // A lone dot is expected to be removed from the field at once.
        precio.setText(".");
        assertEquals("", precio.getText().toString());
        precio.setText("40");
        descuento.setText(".");
        assertEquals("", descuento.getText().toString());
        assertEquals("Descuento:     0.00\nPrecio final:    40.00", result());
    }
}
