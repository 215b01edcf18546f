/*
 * Renders weight-based discount schemes as cards that show the scheme name, a numbered list of
 * product categories and a fixed-width table of discount rules. RecyclerView gets the row count
 * from getItemCount and inflates a card through onCreateViewHolder, whose UsersViewHolder caches
 * three text views. onBindViewHolder then fills the card from the shared list. The rule table is a
 * plain string whose columns are padded with String.format, and a background colour span is laid
 * over most of its header row.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class TakeOrder_Scheme_WeightBasedDiscount_Adapter extends RecyclerView.Adapter<TakeOrder_Scheme_WeightBasedDiscount_Adapter.UsersViewHolder> {

    private final Context context;
    /**
     * The adapter keeps a reference to the caller's list and indexes it by adapter position on
     * every bind.
     */
    List<VisitedShopModel.SchemeInformation> weightBasedDiscountList;

    public TakeOrder_Scheme_WeightBasedDiscount_Adapter (Context context,  List<VisitedShopModel.SchemeInformation> weightBasedDiscountList ) {
        this.context = context;
        this.weightBasedDiscountList = weightBasedDiscountList;
    }

    @Override
    public int getItemCount() {
        return weightBasedDiscountList.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the card proper layout params and
        // leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_takeorder_scheme_weightbased_discount, parent, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A null or empty name clears the field, so a recycled card does not show the prior
        // scheme's name.
        if (weightBasedDiscountList.get(position).getSchemeName() != null && !weightBasedDiscountList.get(position).getSchemeName().equals("")) {
            holder.txt_scheme_name.setText(weightBasedDiscountList.get(position).getSchemeName());
        } else {
            holder.txt_scheme_name.setText("");
        }

        // The string starts empty, so a scheme with no usable category names shows a blank product
        // list.
        String s="";
        for (int j = 0; j < weightBasedDiscountList.get(position).getSchemeItemList().size(); j++) {
            // Null, empty and whitespace-only names are skipped. The printed number is still the
            // list index plus one, so gaps can appear in the numbering.
            if(weightBasedDiscountList.get(position).getSchemeItemList().get(j).getPrimaryProductCategoryName()!=null&&
                    !weightBasedDiscountList.get(position).getSchemeItemList().get(j).getPrimaryProductCategoryName().trim().equals("")) {
                String primaryProductCategoryName = weightBasedDiscountList.get(position).getSchemeItemList().get(j).getPrimaryProductCategoryName();
                // Example: categories Soap and Oil give "1. Soap\n2. Oil\n".
                s = s + (j+1)+". "+primaryProductCategoryName + "\n";
            }
        }
        holder.txt_product_details.setText(s);

        // The header row is written even when the scheme has no rules. Its four left-aligned
        // columns take 30+1+10+1+10+1+10 = 63 characters, followed by a newline.
        @SuppressLint({"StringFormatInvalid", "LocalSuppress"})
                String h = String.format("%-30s %-10s %-10s %-10s","Rule", "Start", "End", "Discount") + "\n";

        if (weightBasedDiscountList.get(position).getSchemeRuleList().size() > 0) {
            for (int j = 0; j < weightBasedDiscountList.get(position).getSchemeRuleList().size(); j++) {
                // A rule that lacks any of label, start, end or discount is left out of the table.
                if (weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRules() != null && weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleStartValue() != null && weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleEndValue() != null && weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRulediscount() != null) {
                    String column = weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRules();
                    String result;
                    // Labels are compared exactly and case-sensitively. Only "between" and "below"
                    // get their own layout; every other label takes the final branch.
                    if (column.equals("between")) {
                        // Example: start 100, end 500 and discount 2 give "between(>= to <)"
                        // padded to 23, then 100 and 500 each padded to 10, and "2%" padded to 15.
                        result = String.format("%-23s %-10s %-10s %-15s",
                                column + "(>= to <)",
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleStartValue(),
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleEndValue(),
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRulediscount() + "%");

                    } else if (column.equals("below")) {
                        // Only a start value of exactly "0" shows as a blank cell; any other text,
                        // including "0.00", is printed as is.
                        String startText = " ";
                        if (!weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleStartValue().equals("0")) {
                            startText = weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleStartValue();
                        }
                        result = String.format("%-33s %-10s %-10s %-15s",
                                column + "(<)",
                                startText,
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleEndValue(),
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRulediscount() + "%");
                    } else {
                        // Likewise, only an end value of exactly "0" prints as a blank, which
                        // leaves the End column empty.
                        String endText = " ";
                        if (!weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleEndValue().equals("0")) {
                            endText = weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleEndValue();
                        }

                        result = String.format("%-30s %-10s %-10s %-15s",
                                column + "(>=)",
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRuleStartValue(),
                                endText,
                                weightBasedDiscountList.get(position).getSchemeRuleList().get(j).getRulediscount() + "%");

                    }
                    // Each row ends in a newline, so the rules appear one per line under the
                    // header.
                    h = h + result + "\n";

                }
            }
        }
        // Highlight the header row
        Spannable spannable = new SpannableString(h);
        // The span covers characters 0 to 60, which highlights the 63-character header except its
        // last two padding spaces. The string is always at least 64 characters long, so the end
        // index stays in range.
        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#FFA726")), 0, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txt_rules_details.setText(spannable);
    }

    /**
     * Looks up the three text views once per inflated card.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{
        TextView txt_product_details,txt_scheme_name,txt_rules_details;

        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_scheme_name=itemView.findViewById(R.id.txt_scheme_name);
            txt_product_details=itemView.findViewById(R.id.txt_product_details);
            txt_rules_details=itemView.findViewById(R.id.txt_rules_details);

        }
    }

}
