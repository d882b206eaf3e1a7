package andres.traspuesto;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

public class Rebajador extends Activity implements View.OnClickListener, TextWatcher,AdapterView.OnItemSelectedListener {

	/** constantes para operar con los iva	*/
    private final float IVA_21 = 0.21f;
    private final float IVA_10 = 0.1f;
    private final float IVA_4 = 0.04f;

	/** Elementos visuales de la ventana 	*/
    private EditText precio, descuento;
    private TextView tv_preciof;
    private Spinner sp_iva;
    private RadioButton rb_iva;
    
    private boolean clicable = false; 	//boolean para el radio Button
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rebajador);

        //recuperamos nuestros elementos xml
        precio = findViewById(R.id.edtext_precio);
        descuento = findViewById(R.id.edTxt_decuento);
        sp_iva = findViewById(R.id.sp_iva);
        rb_iva = findViewById(R.id.rb_iva);


        //Preparamos el spinner para los iva
        ArrayAdapter<String> ivas = new ArrayAdapter<String>(this,R.layout.spinner,
                getResources().getStringArray(R.array.iva_Esp));

        sp_iva.setAdapter(ivas);

        //Y ponemos invisible al spinner
        sp_iva.setVisibility(View.INVISIBLE);

        //Y agregamos los listeners correspondientes a los componentes
        rb_iva.setOnClickListener(this);
        
        sp_iva.setOnItemSelectedListener(this);

        //establecemos Watchers para la actualización del importe
        precio.addTextChangedListener(this);
        descuento.addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public void onClick(View v) {
        // The clicable flag is the only record of whether VAT is on. The radio button is set from
        // it each time so that a second tap can turn VAT off again.
        if(v == rb_iva){
            rb_iva.setChecked(!clicable);
            sp_iva.setClickable(!clicable);
            clicable = !clicable;
            //se cambia la visibilidad de los componentes
            if (clicable){
                sp_iva.setVisibility(View.VISIBLE);
            }else{
                sp_iva.setVisibility(View.INVISIBLE);
            }
            //si se pincha en el radioButton se cambia el precio final
            showImportes();
        }
   }

   /**
    * This is read only when clicable is true, so a spinner selection made while VAT is off has no
    * effect on the result.
    */
   private float getIva(){
       /*comprobar que valor del spinner está seleccionado*/
       int op = sp_iva.getSelectedItemPosition();
       float iva;

       // Positions follow the order of the iva_Esp array: 0 is 21%, 1 is 10% and 2 is 4%. Any
       // other position, including no selection, adds no VAT.
       switch (op) {
           case 0:
               iva = IVA_21;
               break;
           case 1:
               iva = IVA_10;
               break;
           case 2:
               iva = IVA_4;
               break;
           default:
               iva = 0f;
               break;
       }
       return iva;
   }
   
    /** La función que muestra los importes */
    private void showImportes(){
        //sin precio no se muestra ningún importe
        String mytv = "";
        // With an empty price the result text is cleared rather than left showing an old amount.
        if(!precio.getText().toString().equals("")){
            float p = Float.parseFloat(precio.getText().toString());
            float d;
            if(descuento.getText().toString().equals("")){
                d = 0f;
            }else{
                // The discount field holds a percentage, so it is divided by 100 before use; for
                // example 15 becomes 0.15, and a price of 40 then shows 6.00 off and 34.00 to pay.
                d = Float.parseFloat(descuento.getText().toString()) / 100f; //expresado en % en un decimal. Ejemplo 10% = 0.1
            }
            //obtenemos el valor del iva
            float iva = getIva();

            // With VAT shown, the tax is worked out on the already discounted price. For example,
            // price 100 with 10% off and 21% VAT gives 10.00 off, 18.90 VAT and 108.90 in total.
            if(clicable) {
                mytv = String.format(Locale.getDefault(), "%s %8.2f\n%s %8.2f\n%s %8.2f",
                        getResources().getString(R.string.tv_precioF_2),
                        p * d,
                        getResources().getString(R.string.tv_ivaFinal),
                        (1 - d) * p * iva,
                        getResources().getString(R.string.tv_precioF_1),
                        (1 + iva) * ((1 - d) * p));
            }else {
                mytv = String.format(Locale.getDefault(), "%s %8.2f\n%s %8.2f",
                        getResources().getString(R.string.tv_precioF_2),
                        p * d,
                        getResources().getString(R.string.tv_precioF_1),
                        (1 - d) * p);
            }
        }
        
        //mostramos los importes por la pantalla
        tv_preciof = findViewById(R.id.tv_preciof);
        tv_preciof.setText(mytv);
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    	 //AQUI QUEREMOS DETECTAR LOS CAMBIOS EN PRECIO Y DESCUENTO, NO EN SPINNER NI EN CHECKBOX
        //evitamos que se coloque un . como primer caracter
        if (precio.getText().toString().equals(".")) {
            precio.setText("");
        }
        else if (descuento.getText().toString().equals(".")) {
            descuento.setText("");
        }
        showImportes();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// A new VAT choice recomputes the amounts at once, even while the spinner is hidden.
		showImportes();
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
