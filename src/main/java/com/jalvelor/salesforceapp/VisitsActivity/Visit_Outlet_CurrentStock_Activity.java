/*
 * Lets the user enter current-stock quantities for an outlet's products and hands the chosen rows
 * back to Entry_Visit_Outlet_Activity. onCreate reads the product array and any earlier entries
 * from the launching Intent, and Product_list_API builds the working row list shown by
 * VisitProductItemListAdapter. The public setters write quantity, selected type and moving type
 * into those rows by position, and the rows share indices with LoginProductListStock. Tapping the
 * select icon validates the rows, gathers those with a positive quantity, passes them on and
 * closes the screen.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.VisitProductItemListAdapter;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Visit_Outlet_CurrentStock_Activity extends AppCompatActivity {

    /**
     * Set in onCreate and used as the Context for the layout manager, the adapter, the
     * user-details lookup and toasts.
     */
    public static Visit_Outlet_CurrentStock_Activity activity;
    RecyclerView recycle_product_item_list;
    /**
     * LoginProductListStock is the full product array from the "model" extra; its indices match
     * product_list_olt_vst, so every position-based setter below indexes both.
     */
    LoginChiller_Model.LoginProductList[] LoginProductList2,LoginProductListStock;
    /**
     * Filled by getCartScreenProductList with only the rows whose quantity is positive; this is
     * what is sent back.
     */
    List<LoginChiller_Model.LoginProductList> cardProductList = new ArrayList<>();
    /**
     * Working rows bound to the adapter: one per element of LoginProductListStock, with earlier
     * entries overlaid by category id.
     */
    List<LoginChiller_Model.LoginProductList> product_list_olt_vst = new ArrayList<>();
    VisitProductItemListAdapter Adapter_product_item_list;
    ImageView img_select_product;
    LinearLayoutManager linearLayoutManager;
    String  screenKey;
    EditText etxt_search_bar;
    TextWatcher searchall;
    ImageView img_clear_text,img_back;
    MCompanyLogin[] userDetails;
    /**
     * Empty unless the logged-in user's details give a value; "1" makes a stock moving type
     * required for every row with a quantity.
     */
    String currentStockMovingIndicator;
    /**
     * Previously entered rows from the "LIST" extra, used only to overlay matching products when
     * the list is built.
     */
    List<LoginChiller_Model.LoginProductList> cardProductList_stock = new ArrayList<>();
    /**
     * Filled in step with cardProductList, holding the selected type of each kept row.
     */
    ArrayList<String> array_ProductList_Selected_Type_Stock = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name_Stock = new ArrayList<>();
    /**
     * Starts as one empty string per product and is handed to the adapter together with the name
     * list of the same length.
     */
    ArrayList<String> array_ProductList_Qty_Stock = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visit_product_list_acitivity);
        activity = this;
        recycle_product_item_list=findViewById(R.id.recycle_product_item_list);
        img_select_product=findViewById(R.id.img_select_product);
        etxt_search_bar=findViewById(R.id.etxt_search_view_olt_vst_product);
        img_clear_text=findViewById(R.id.img_cleartext);
        img_back=findViewById(R.id.img_back);

        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_product_item_list.setLayoutManager(linearLayoutManager);

        Intent intent=getIntent();
        if(intent!=null) {
            screenKey = getIntent().getStringExtra("key");
            // Both extras are read only when a non-empty "key" is present; without it nothing is
            // loaded, no adapter is set, and the search watcher is never attached.
            if (screenKey != null && !screenKey.equals("")) {
                cardProductList_stock = (List<LoginChiller_Model.LoginProductList>) intent.getSerializableExtra("LIST");
                LoginProductListStock = (LoginChiller_Model.LoginProductList[]) getIntent().getSerializableExtra("model");
            }
        }
        currentStockMovingIndicator = "";
        userDetails = UtilClass.get_user_Details(activity);
        if(userDetails!=null)
            currentStockMovingIndicator = userDetails[0].getCurrentStockMovingIndicator();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etxt_search_bar.setText("");
            }
        });

        // Attached only after the adapter exists (see Product_list_API), so the adapter calls here
        // never meet a null adapter.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters with the raw text as typed; afterTextChanged filters again with the
                // lower-cased text.
                Adapter_product_item_list.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = etxt_search_bar.getText().toString().toLowerCase(Locale.getDefault());
                Adapter_product_item_list.getFilter().filter(text);
                Adapter_product_item_list.notifyDataSetChanged();
                // The clear icon shows only while there is text to clear.
                if (text.isEmpty()) {
                    img_clear_text.setVisibility(View.GONE);
                } else {
                    img_clear_text.setVisibility(View.VISIBLE);
                }
            }
        };
        img_select_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (screenKey!=null && !screenKey.equals("")) {
                        // Validation runs before the rows are gathered, so a row that is missing
                        // its moving type stops the whole hand-off and the screen stays open.
                        if (CurrentStockMovingValidation()) {
                            getCartScreenProductList();
                            if (cardProductList.size() > 0) {
                                Entry_Visit_Outlet_Activity.getInstance().ProductListMyMethod(cardProductList, array_ProductList_Selected_Type_Stock, screenKey, LoginProductList2);
                                finish();
                            } else {
                                toastmessage("Please add product to create/edit current stock");
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
          Product_list_API();


    }

    /**
     * Checks only when the indicator is "1". The first row with a positive quantity and a blank
     * moving type triggers a toast with that product's name and a false result. For example, qty
     * "5" with a null type blocks, while qty "0" or an empty qty is skipped.
     */
    private boolean CurrentStockMovingValidation() {
        if (currentStockMovingIndicator!=null && currentStockMovingIndicator.equals("1")) {
            for (int i = 0; i < product_list_olt_vst.size(); i++) {
                if(product_list_olt_vst.get(i).getEnter_qty() != null &&
                        !product_list_olt_vst.get(i).getEnter_qty().replace(" ", "").equals("") &&
                        Integer.parseInt(product_list_olt_vst.get(i).getEnter_qty()) > 0 &&
                        (product_list_olt_vst.get(i).getCurrentStockMovingType()==null ||
                                product_list_olt_vst.get(i).getCurrentStockMovingType().trim().isEmpty())) {
                    toastmessage("Please Select Product Stock Moving Type For " + product_list_olt_vst.get(i).getProduct_category_name());
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Copies every product into the working list, then for each earlier entry with a non-empty
     * category id replaces each working row of the same id with that entry. For example, products
     * A, B, C with an earlier entry for B make row 1 the earlier B object, so its quantity shows
     * again. Nothing is built when the model array is null or empty.
     */
    private void Product_list_API() {
        if (screenKey!=null && !screenKey.equals("")) {
            if (LoginProductListStock != null && LoginProductListStock.length > 0) {
                for (int i = 0; i < LoginProductListStock.length; i++) {
                    product_list_olt_vst.add(LoginProductListStock[i]);
                    array_ProductList_item_name_Stock.add(LoginProductListStock[i].getProduct_category_name());
                    array_ProductList_Qty_Stock.add("");
                }


                if(cardProductList_stock!=null && cardProductList_stock.size()>0) {
                    for (int j = 0; j < cardProductList_stock.size(); j++) {

                        String cardId  = cardProductList_stock.get(j).getProduct_category_id();
                        if (!cardId.equals("")){
                            for (int k = 0; k < product_list_olt_vst.size(); k++) {
                                if(product_list_olt_vst.get(k).getProduct_category_id().equals(cardId)){
                                    product_list_olt_vst.set(k,cardProductList_stock.get(j));
                                }
                            }

                        }
                    }

                }


                Adapter_product_item_list = new VisitProductItemListAdapter(activity, product_list_olt_vst, array_ProductList_Qty_Stock, array_ProductList_item_name_Stock,currentStockMovingIndicator);
                recycle_product_item_list.setAdapter(Adapter_product_item_list);
                etxt_search_bar.addTextChangedListener(searchall);

            }
        }
    }


    /**
     * Acts only for name "ProductList". It updates the LoginProductListStock element at position
     * and stores it as that working row, which replaces any object overlaid from "LIST". An
     * out-of-range position throws and is caught and printed here.
     */
    public void addCartProductValue(int position, String enter_qty,  String name, String categoryId, String currentStockMovingType){
        if(screenKey!=null && !screenKey.equals("")) {
            try {
                if (name.equals("ProductList")) {
                    String productSelectedType;
                    LoginChiller_Model.LoginProductList cardProduct = LoginProductListStock[position];
                    productSelectedType = cardProduct.getProductSelectedType();

                    String productUnitSalesOrderIndicator = LoginProductListStock[position].getProductUnitSalesOrderIndicator();
                    String productPackageSalesOrderIndicator = LoginProductListStock[position].getProductPackageSalesOrderIndicator();

                    // An existing selected type is kept. Otherwise the indicators choose one: unit
                    // "0" with package "1" gives packageType, and package "0" or both "1" gives
                    // unitType. When both are "0", the later check wins with unitType, and any
                    // other mix leaves the type unset.
                    if (productSelectedType != null && !productSelectedType.equals("")) {
                        cardProduct.setProductSelectedType(productSelectedType);
                    } else {
                        if (productUnitSalesOrderIndicator != null &&  productUnitSalesOrderIndicator.equals("0")) {
                            cardProduct.setProductSelectedType("packageType");
                        }

                        if (productPackageSalesOrderIndicator != null && productPackageSalesOrderIndicator.equals("0")) {
                            cardProduct.setProductSelectedType("unitType");
                        }
                        if (productUnitSalesOrderIndicator != null && productPackageSalesOrderIndicator != null && productUnitSalesOrderIndicator.equals("1") && productPackageSalesOrderIndicator.equals("1")) {
                            cardProduct.setProductSelectedType("unitType");
                        }
                    }

                    cardProduct.setEnter_qty(enter_qty);
                    cardProduct.setCurrentStockMovingType(currentStockMovingType);
                    product_list_olt_vst.set(position, cardProduct);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same write-back as addCartProductValue, but the caller supplies the type, and the quantity
     * is read from array_ProductList_Qty at the same position. There is no try here, so a bad
     * position throws to the caller.
     */
    public void addSelectProductType( int position, ArrayList<String> array_ProductList_Qty, String productSelectedType, String name, int qty, String categoryId,String currentStockMovingType) {
        if(screenKey!=null && !screenKey.equals("")) {
            if (name.equals("ProductList")) {
                LoginChiller_Model.LoginProductList cardProduct = LoginProductListStock[position];
                cardProduct.setEnter_qty(array_ProductList_Qty.get(position));
                cardProduct.setProductSelectedType(productSelectedType);
                cardProduct.setCurrentStockMovingType(currentStockMovingType);
                product_list_olt_vst.set(position, cardProduct);
            }
        }
    }




    /**
     * Rebuilds cardProductList in row order from rows whose quantity is non-blank and parses to
     * more than zero. It appends each kept row's selected type to
     * array_ProductList_Selected_Type_Stock at the same step.
     */
    public void getCartScreenProductList() {
        if(screenKey!=null && !screenKey.equals("")) {
            cardProductList.clear();
            for (int i = 0; i < product_list_olt_vst.size(); i++) {
                if (product_list_olt_vst.get(i).getEnter_qty() != null &&  !product_list_olt_vst.get(i).getEnter_qty().replace(" ", "").equals("") && Integer.parseInt(product_list_olt_vst.get(i).getEnter_qty()) > 0) {
                    cardProductList.add(product_list_olt_vst.get(i));
                    array_ProductList_Selected_Type_Stock.add(product_list_olt_vst.get(i).getProductSelectedType());
                }
            }
        }
    }

/**
 * Like addSelectProductType but without the screenKey or name check, so it writes even when no key
 * was given. It then relies on LoginProductListStock having been loaded.
 */
public void setCurrentStockMovingTypeValue(int position, String categoryId, String currentStockMovingType, String enter_qty, String productSelectedType, ArrayList<String> array_ProductList_Qty){
    LoginChiller_Model.LoginProductList cardProduct = LoginProductListStock[position];
    cardProduct.setEnter_qty(array_ProductList_Qty.get(position));
    cardProduct.setProductSelectedType(productSelectedType);
    cardProduct.setCurrentStockMovingType(currentStockMovingType);
    product_list_olt_vst.set(position, cardProduct);
}

    /**
     * Shows a long toast built from the custom toast layout, with the message placed in its text
     * view.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }
}
