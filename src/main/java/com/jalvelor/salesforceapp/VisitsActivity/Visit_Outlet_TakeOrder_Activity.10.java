package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.TakeOrderProductListAdapter;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {
    AutoCompleteTextView auto_brand_search_txt,product_category_search_txt;
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    ArrayAdapter adapterBrand;
    List<String> brandIdList = new ArrayList<>();
    List<String> brandNameList = new ArrayList<>();
    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();
    ArrayList<String> array_ProductList_Qty = new ArrayList<String>();
    ArrayList<String> array_ProductList_item_name = new ArrayList<String>();
    TakeOrderProductListAdapter productListAdapter;
    RelativeLayout relative_product_lyt;
    RecyclerView recycle_product_list;
    boolean isProductListBack = false,isProductPriceEdit=false,isLineItemDiscount=false,isLineItemFreeProduct=false,isBrandProductMapping=false;
    String tempSelectedBrandId,defaultCardProduct,lineItemDiscountIndicator,lineItemFreeProductIndicator,lineItemEditPriceIndicator,brandProductMappingIndicator,distInventoryQtyShowIndicator;
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    String brandId,brandName,screenAction,distributorId,outletId,productCategoryId,productCategoryName;

    private void showBrandFilterPopUp(String brandname) {
        View userdetail_popup = LayoutInflater.from(TAKEORDERACTIVITY).inflate(R.layout.brand_filter_popup, null);
        // the popup has its own search field, separate from the screen's one
        AutoCompleteTextView auto_brand_search_txt = (AutoCompleteTextView) userdetail_popup.findViewById(R.id.brand_search_txt);
        adapterBrand = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
        auto_brand_search_txt.setAdapter(adapterBrand);
        auto_brand_search_txt.setText(brandname);
        auto_brand_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no brands loaded there is nothing to drop down, so the touch only reaches
                // the text field.
                if(brandNameList.size()>0) {
                    if(auto_brand_search_txt.getText().toString().equals("All")) {
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_brand_search_txt);
                    }else
                        auto_brand_search_txt.showDropDown();
                }
                // Returning false leaves the touch unconsumed, so the field still gets focus and
                // cursor handling as well as the dropdown.
                return false;
            }
        });
        auto_brand_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                brandName =adapterBrand.getItem(position).toString();
                // brandIdList and brandNameList are parallel lists. If two brands share a name,
                // the first match supplies the id.
                for (int j = 0; j < brandNameList.size(); j++) {
                    if (brandNameList.get(j).equals(brandName)) {
                        brandId = brandIdList.get(j);
                        break;
                    }
                }
            }
        });
        AlertDialog.Builder adb=new AlertDialog.Builder(TAKEORDERACTIVITY);
        adb.setView(userdetail_popup);
        adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The three lists are cleared together and filled in step, so index i in each
                // refers to the same product. The adapter is rebuilt from them, and they must stay
                // the same length.
                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();
                for (int j = 0; j < LoginTakeOrderProductModel.length; j++) {
                    if (brandId.equals(LoginTakeOrderProductModel[j].getBrandId())) {
                        // Remembers the brand last applied with Ok, so Cancel can put brandId and
                        // brandName back to it.
                        tempSelectedBrandId = brandId;
                        listProducts.add(LoginTakeOrderProductModel[j]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[j].getProduct_category_name());
                        // Each listed product starts with no quantity entered.
                        array_ProductList_Qty.add("");
                    }
                    else if(brandId.equals("")){
                        tempSelectedBrandId=brandId;
                        listProducts.add(LoginTakeOrderProductModel[j]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[j].getProduct_category_name());
                        array_ProductList_Qty.add("");
                    }
                }
                productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY, listProducts, array_ProductList_Qty, array_ProductList_item_name,distInventoryQtyShowIndicator);
                recycle_product_list.setAdapter(productListAdapter);
            }
        });
        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel undoes a pick made in the popup, but only when the last applied id is
                // found in brandIdList. Otherwise the picked brandId and brandName stay as they
                // are.
                for (int i = 0; i < brandIdList.size(); i++) {
                    if (brandIdList.get(i).equals(tempSelectedBrandId)) {
                        brandName = brandNameList.get(i);
                        brandId = tempSelectedBrandId;
                        break;
                    }
                }
            }
        });
        adb.show();
    }
    @Override
    public void onBackPressed() {
        // Back first closes the product list panel. Only when it is already closed does it ask
        // before leaving the page.
        if (isProductListBack == true) {
            relative_product_lyt.setVisibility(View.GONE);
            isProductListBack = false;
        } else  if (isProductListBack == false) {
            android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(TAKEORDERACTIVITY);
            adb.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            adb.setMessage("Are you sure want to exit this page?");
            adb.setPositiveButton("YES",new
                    DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog,int which){
                            finish();
                        }});
            adb.setNegativeButton("NO",new
                    DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog,int which){
                        }});
            adb.show();
        }else
            super.onBackPressed();
    }
    /**
     * Resets the brand and category filters to "All" with empty ids. The indicator checks below
     * treat only "1" as enabled. They only ever set a flag to true and never clear it.
     */
    private void ClearStringValues() {
        brandId="" ;
        brandName="All" ;
        screenAction="";
        distributorId="";
        outletId="";
        defaultCardProduct="";

        auto_brand_search_txt.setText("All");

        productCategoryId="";
        productCategoryName="All";
        product_category_search_txt.setText("All");
        if(lineItemDiscountIndicator!=null && !lineItemDiscountIndicator.trim().equals("") && lineItemDiscountIndicator.trim().equals("1"))
            isLineItemDiscount=true;

        if(lineItemFreeProductIndicator!=null && !lineItemFreeProductIndicator.trim().equals("") && lineItemFreeProductIndicator.trim().equals("1"))
            isLineItemFreeProduct=true;

        if(lineItemEditPriceIndicator!=null && !lineItemEditPriceIndicator.trim().equals("") && lineItemEditPriceIndicator.trim().equals("1"))
            isProductPriceEdit=true;

        if(brandProductMappingIndicator!=null && !brandProductMappingIndicator.trim().equals("") && brandProductMappingIndicator.trim().equals("1"))
            isBrandProductMapping=true;

    }
    public void toastmessage(String a) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(a);
        // The toast uses the custom layout inflated above and stays on screen for the long
        // duration.
        Toast toast = new Toast(TAKEORDERACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}
