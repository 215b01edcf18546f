/*
 * Shows a list of outlet survey records in a RecyclerView, one card per record, built from the
 * adapter_outletuniversalreport layout. The adapter keeps the caller's list and Activity;
 * onCreateViewHolder inflates a card and UsersViewHolder looks up its TextViews once, then
 * onBindViewHolder fills those cached views from the record at the given position. Every field of
 * the record is a string and falls into one of three display rules: free text shown as is or "-"
 * when null or empty, a flag shown as "YES" only when it equals "1", and a chiller value shown as
 * "YES" plus its raw text when it is anything but "0". Each bind writes every TextView on every
 * branch, so a recycled card never keeps text from the record it showed before.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

/**
 * The row count and row contents come straight from the stored list at the moment RecyclerView
 * asks for them, so the list must not change size between a change and the matching notify call on
 * this adapter.
 */
public class Report_OutletUniversalAdapter extends RecyclerView.Adapter<Report_OutletUniversalAdapter.UsersViewHolder> {
    /**
     * Used only as the LayoutInflater source in onCreateViewHolder; the holder's own item view
     * context is used for the animation.
     */
    private final Activity context;
    /**
     * Holds the caller's list by reference: the constructor does not copy it, so later edits by
     * the caller show up here, but only after the caller notifies the adapter.
     */
    List<AreaMasterModel.OutletUniversalReport> universalReport;

    /**
     * Stores both arguments without checks; an empty list simply yields zero rows, while the
     * rendering methods assume the list and its elements are not null.
     */
    public Report_OutletUniversalAdapter(Activity context, List<AreaMasterModel.OutletUniversalReport> universalReport) {
        this.context = context;
        this.universalReport = universalReport;
    }

    @Override
    public int getItemCount() {
        // Drives how many positions RecyclerView binds; positions passed to onBindViewHolder range
        // from 0 to this value minus one.
        return universalReport.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card layout parameters from the
        // RecyclerView while leaving the attaching to RecyclerView itself, which would fail if the
        // view were already attached here.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_outletuniversalreport, parent, false);

        // The holder resolves all TextViews now, so binding does no view lookups.
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // Loaded and started on every bind, so a card fades in again each time it is recycled onto
        // a new position while scrolling, not just on first display.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Only the date goes through UtilClass.IsodateformaterFullDateTime; the raw string is
        // passed unchanged and its result is shown, so a null or empty value never reaches the
        // formatter and shows "-" instead.
        if (universalReport.get(position).getCreateDateTime() != null && !universalReport.get(position).getCreateDateTime().equals("")) {
            holder.txt_datetime.setText(UtilClass.IsodateformaterFullDateTime(universalReport.get(position).getCreateDateTime()));
        } else {
            holder.txt_datetime.setText("-");
        }
        // Free-text rule used from here through the GST number: a null or empty string shows "-",
        // anything else, including a string of spaces, is shown unchanged.
        if (universalReport.get(position).getEmployeeName() != null && !universalReport.get(position).getEmployeeName().equals("")) {
            holder.txt_employeename.setText(universalReport.get(position).getEmployeeName());
        } else {
            holder.txt_employeename.setText("-");
        }
        if (universalReport.get(position).getEmployeeLoginId() != null && !universalReport.get(position).getEmployeeLoginId().equals("")) {
            holder.txt_employeeid.setText(universalReport.get(position).getEmployeeLoginId());
        } else {
            holder.txt_employeeid.setText("-");
        }
        if (universalReport.get(position).getEmployeeDesignation() != null && !universalReport.get(position).getEmployeeDesignation().equals("")) {
            holder.txt_designation.setText(universalReport.get(position).getEmployeeDesignation());
        } else {
            holder.txt_designation.setText("-");
        }
        if (universalReport.get(position).getZoneName() != null && !universalReport.get(position).getZoneName().equals("")) {
            // Zone, district and area are separate strings on the record and are shown side by
            // side; nothing here checks that they agree with each other.
            holder.txt_zone.setText(universalReport.get(position).getZoneName());
        } else {
            holder.txt_zone.setText("-");
        }
        if (universalReport.get(position).getDistrictName() != null && !universalReport.get(position).getDistrictName().equals("")) {
            holder.txt_district.setText(universalReport.get(position).getDistrictName());
        } else {
            holder.txt_district.setText("-");
        }
        if (universalReport.get(position).getAreaName() != null && !universalReport.get(position).getAreaName().equals("")) {
            holder.txt_area.setText(universalReport.get(position).getAreaName());
        } else {
            holder.txt_area.setText("-");
        }
        if (universalReport.get(position).getOutletName() != null && !universalReport.get(position).getOutletName().equals("")) {
            holder.txt_outlet.setText(universalReport.get(position).getOutletName());
        } else {
            holder.txt_outlet.setText("-");
        }
        if (universalReport.get(position).getOutletSubCategory() != null && !universalReport.get(position).getOutletSubCategory().equals("")) {
            holder.txt_outletcategory.setText(universalReport.get(position).getOutletSubCategory());
        } else {
            holder.txt_outletcategory.setText("-");
        }
        if (universalReport.get(position).getContactPerson() != null && !universalReport.get(position).getContactPerson().equals("")) {
            holder.txt_contactperson.setText(universalReport.get(position).getContactPerson());
        } else {
            holder.txt_contactperson.setText("-");
        }

        // The contact number is shown as stored text; no formatting or validation happens here.
        if (universalReport.get(position).getContactNumber() != null && !universalReport.get(position).getContactNumber().equals("")) {
            holder.txt_contactnumber.setText(universalReport.get(position).getContactNumber());
        } else {
            holder.txt_contactnumber.setText("-");
        }

        // The pincode is kept as a string, so leading zeros survive; it shows "-" when missing.
        if (universalReport.get(position).getAreaPincode() != null && !universalReport.get(position).getAreaPincode().equals("")) {
            holder.txt_areapincode.setText(universalReport.get(position).getAreaPincode());
        } else {
            holder.txt_areapincode.setText("-");
        }

        if (universalReport.get(position).getOutletGST() != null && !universalReport.get(position).getOutletGST().equals("")) {
            holder.txt_gstno.setText(universalReport.get(position).getOutletGST());
        } else {
            holder.txt_gstno.setText("-");
        }


        // Flag rule: only the exact string "1" gives "YES". For example "1" shows "YES", while
        // "0", "true", "yes" or " 1" with a space all show "NO", and null or empty also shows
        // "NO". A missing flag therefore looks the same as a stored "0".
        if (universalReport.get(position).getPlacementStatusFresh() != null && !universalReport.get(position).getPlacementStatusFresh().equals("")) {
            if (universalReport.get(position).getPlacementStatusFresh().equals("1")) {
                holder.txt_fresh.setText("YES");
            } else {
                holder.txt_fresh.setText("NO");
            }
        } else {
            holder.txt_fresh.setText("NO");
        }
        if (universalReport.get(position).getPlacementStatusFrozen() != null && !universalReport.get(position).getPlacementStatusFrozen().equals("")) {
            if (universalReport.get(position).getPlacementStatusFrozen().equals("1")) {
                holder.txt_frozen.setText("YES");
            } else {
                holder.txt_frozen.setText("NO");
            }
        } else {
            holder.txt_frozen.setText("NO");
        }
        // The getter is spelled getPlacementStatusAmient and feeds the view field txt_ambinet;
        // both names must match the model and the layout id as written.
        if (universalReport.get(position).getPlacementStatusAmient() != null && !universalReport.get(position).getPlacementStatusAmient().equals("")) {
            if (universalReport.get(position).getPlacementStatusAmient().equals("1")) {
                holder.txt_ambinet.setText("YES");
            } else {
                holder.txt_ambinet.setText("NO");
            }
        } else {
            holder.txt_ambinet.setText("NO");
        }
        if (universalReport.get(position).getPlacementStatusBeverages() != null && !universalReport.get(position).getPlacementStatusBeverages().equals("")) {
            if (universalReport.get(position).getPlacementStatusBeverages().equals("1")) {
                holder.txt_beverages.setText("YES");
            } else {
                holder.txt_beverages.setText("NO");
            }
        } else {
            holder.txt_beverages.setText("NO");
        }
        if (universalReport.get(position).getPlacementStatusDailyNeeds() != null && !universalReport.get(position).getPlacementStatusDailyNeeds().equals("")) {
            if (universalReport.get(position).getPlacementStatusDailyNeeds().equals("1")) {
                holder.txt_dailyneeds.setText("YES");
            } else {
                holder.txt_dailyneeds.setText("NO");
            }
        } else {
            holder.txt_dailyneeds.setText("NO");
        }
        // Chiller rule differs from the flags: any non-empty value other than exactly "0" counts
        // as present. For example "300" shows "YES" with size "300", "0" shows "NO" with size "-",
        // and "00" or "no" would show "YES" with that text as the size.
        if (universalReport.get(position).getNormalChiller() != null && !universalReport.get(position).getNormalChiller().equals("")) {
            if (!universalReport.get(position).getNormalChiller().equals("0")) {
                holder.txt_normalchiller.setText("YES");
                holder.txt_normalchillersize.setText(universalReport.get(position).getNormalChiller());
            } else {
                holder.txt_normalchiller.setText("NO");
                holder.txt_normalchillersize.setText("-");
            }
        } else {
            holder.txt_normalchiller.setText("NO");
            holder.txt_normalchillersize.setText("-");
        }
        // Same rule as the normal chiller, writing the frozen chiller pair; the size view always
        // gets set, to "-" when there is no chiller, so a recycled card never keeps an old size.
        if (universalReport.get(position).getFrozenChiller() != null && !universalReport.get(position).getFrozenChiller().equals("")) {
            if (!universalReport.get(position).getFrozenChiller().equals("0")) {
                holder.txt_frozenchiller.setText("YES");
                holder.txt_frozenchillersize.setText(universalReport.get(position).getFrozenChiller());
            } else {
                holder.txt_frozenchiller.setText("NO");
                holder.txt_frozenchillersize.setText("-");
            }
        } else {
            holder.txt_frozenchiller.setText("NO");
            holder.txt_frozenchillersize.setText("-");
        }
        // Product availability, competition parlours, fnv store and residential packet all use the
        // strict "1" flag rule.
        if (universalReport.get(position).getProductAvailability() != null && !universalReport.get(position).getProductAvailability().equals("")) {
            if (universalReport.get(position).getProductAvailability().equals("1")) {
                holder.txt_productavailability.setText("YES");
            } else {
                holder.txt_productavailability.setText("NO");
            }
        } else {
            holder.txt_productavailability.setText("NO");
        }
        if (universalReport.get(position).getCompetitionParlours() != null && !universalReport.get(position).getCompetitionParlours().equals("")) {
            if (universalReport.get(position).getCompetitionParlours().equals("1")) {
                holder.txt_competitionparlours.setText("YES");
            } else {
                holder.txt_competitionparlours.setText("NO");
            }
        } else {
            holder.txt_competitionparlours.setText("NO");
        }
        if (universalReport.get(position).getFnvStore() != null && !universalReport.get(position).getFnvStore().equals("")) {
            if (universalReport.get(position).getFnvStore().equals("1")) {
                holder.txt_fnvstore.setText("YES");
            } else {
                holder.txt_fnvstore.setText("NO");
            }
        } else {
            holder.txt_fnvstore.setText("NO");
        }
        if (universalReport.get(position).getResidentialPacket() != null && !universalReport.get(position).getResidentialPacket().equals("")) {
            if (universalReport.get(position).getResidentialPacket().equals("1")) {
                holder.txt_residentialpacket.setText("YES");
            } else {
                holder.txt_residentialpacket.setText("NO");
            }
        } else {
            holder.txt_residentialpacket.setText("NO");
        }
        // Outlet size and employee count are free text, not flags: whatever string is stored is
        // shown, and only null or empty becomes "-".
        if (universalReport.get(position).getOutletSize() != null && !universalReport.get(position).getOutletSize().equals("")) {
            holder.txt_outletsize.setText(universalReport.get(position).getOutletSize());
        } else {
            holder.txt_outletsize.setText("-");
        }
        if (universalReport.get(position).getOutletEmployeeCount() != null && !universalReport.get(position).getOutletEmployeeCount().equals("")) {
            holder.txt_employeecount.setText(universalReport.get(position).getOutletEmployeeCount());
        } else {
            holder.txt_employeecount.setText("-");
        }
        // The visibility items from nameboard through in-outlet branding use the flag rule, so any
        // value other than "1" reads as "NO".
        if (universalReport.get(position).getVisibilityNameboard() != null && !universalReport.get(position).getVisibilityNameboard().equals("")) {
            if (universalReport.get(position).getVisibilityNameboard().equals("1")) {
                holder.txt_nameboard.setText("YES");
            } else {
                holder.txt_nameboard.setText("NO");
            }
        } else {
            holder.txt_nameboard.setText("NO");
        }
        if (universalReport.get(position).getGlassBranding() != null && !universalReport.get(position).getGlassBranding().equals("")) {
            if (universalReport.get(position).getGlassBranding().equals("1")) {
                holder.txt_glassboard.setText("YES");
            } else {
                holder.txt_glassboard.setText("NO");
            }
        } else {
            holder.txt_glassboard.setText("NO");
        }
        if (universalReport.get(position).getGlassBranding() != null && !universalReport.get(position).getGlassBranding().equals("")) {
            if (universalReport.get(position).getGlassBranding().equals("1")) {
                holder.txt_glassboard.setText("YES");
            } else {
                holder.txt_glassboard.setText("NO");
            }
        } else {
            holder.txt_glassboard.setText("NO");
        }
        // The POP flag writes txt_poppasted; like the other flags it is written on every path,
        // keeping recycled cards correct.
        if (universalReport.get(position).getPopPasted() != null && !universalReport.get(position).getPopPasted().equals("")) {
            if (universalReport.get(position).getPopPasted().equals("1")) {
                holder.txt_poppasted.setText("YES");
            } else {
                holder.txt_poppasted.setText("NO");
            }
        } else {
            holder.txt_poppasted.setText("NO");
        }
        if (universalReport.get(position).getStandeeBoard() != null && !universalReport.get(position).getStandeeBoard().equals("")) {
            if (universalReport.get(position).getStandeeBoard().equals("1")) {
                holder.txt_standeeboard.setText("YES");
            } else {
                holder.txt_standeeboard.setText("NO");
            }
        } else {
            holder.txt_standeeboard.setText("NO");
        }
        // getOutletBranding is shown in the view named txt_inoutletbranding.
        if (universalReport.get(position).getOutletBranding() != null && !universalReport.get(position).getOutletBranding().equals("")) {
            if (universalReport.get(position).getOutletBranding().equals("1")) {
                holder.txt_inoutletbranding.setText("YES");
            } else {
                holder.txt_inoutletbranding.setText("NO");
            }
        } else {
            holder.txt_inoutletbranding.setText("NO");
        }
        // Competitor flags use the same strict "1" rule; each category is independent, so several
        // can show "YES" on one card.
        if (universalReport.get(position).getCompetitorsFresh() != null && !universalReport.get(position).getCompetitorsFresh().equals("")) {
            if (universalReport.get(position).getCompetitorsFresh().equals("1")) {
                holder.txt_competitorsfresh.setText("YES");
            } else {
                holder.txt_competitorsfresh.setText("NO");
            }
        } else {
            holder.txt_competitorsfresh.setText("NO");
        }
        if (universalReport.get(position).getCompetitorsFrozen() != null && !universalReport.get(position).getCompetitorsFrozen().equals("")) {
            if (universalReport.get(position).getCompetitorsFrozen().equals("1")) {
                holder.txt_competitorsfrozen.setText("YES");
            } else {
                holder.txt_competitorsfrozen.setText("NO");
            }
        } else {
            holder.txt_competitorsfrozen.setText("NO");
        }
        // The getter is spelled getCompetitorsAmbinent while its view is txt_competitorsambient;
        // renaming either side needs the model or layout changed to match.
        if (universalReport.get(position).getCompetitorsAmbinent() != null && !universalReport.get(position).getCompetitorsAmbinent().equals("")) {
            if (universalReport.get(position).getCompetitorsAmbinent().equals("1")) {
                holder.txt_competitorsambient.setText("YES");
            } else {
                holder.txt_competitorsambient.setText("NO");
            }
        } else {
            holder.txt_competitorsambient.setText("NO");
        }
        if (universalReport.get(position).getCompetitorsBeverages() != null && !universalReport.get(position).getCompetitorsBeverages().equals("")) {
            if (universalReport.get(position).getCompetitorsBeverages().equals("1")) {
                holder.txt_competitorsbeverages.setText("YES");
            } else {
                holder.txt_competitorsbeverages.setText("NO");
            }
        } else {
            holder.txt_competitorsbeverages.setText("NO");
        }
        if (universalReport.get(position).getCompetitorsDailyNeeds() != null && !universalReport.get(position).getCompetitorsDailyNeeds().equals("")) {
            if (universalReport.get(position).getCompetitorsDailyNeeds().equals("1")) {
                holder.txt_competitorsdailyneeds.setText("YES");
            } else {
                holder.txt_competitorsdailyneeds.setText("NO");
            }
        } else {
            holder.txt_competitorsdailyneeds.setText("NO");
        }
        // Last field bound; any new field on the layout needs its own branch here and a lookup in
        // the holder, or it keeps whatever text the recycled card had.
        if (universalReport.get(position).getCompetitorsIceCream() != null && !universalReport.get(position).getCompetitorsIceCream().equals("")) {
            if (universalReport.get(position).getCompetitorsIceCream().equals("1")) {
                holder.txt_competitorsicecream.setText("YES");
            } else {
                holder.txt_competitorsicecream.setText("NO");
            }
        } else {
            holder.txt_competitorsicecream.setText("NO");
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter instance; it only
     * caches view references and holds no record data.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        /**
         * One field per TextView on the card; the names match the R.id names used in the
         * constructor, including txt_ambinet.
         */
        TextView txt_datetime, txt_employeeid, txt_designation, txt_employeename, txt_zone, txt_district, txt_area, txt_outlet, txt_outletcategory, txt_contactperson, txt_contactnumber,
                txt_areapincode, txt_gstno, txt_fresh, txt_frozen, txt_ambinet, txt_beverages, txt_dailyneeds, txt_normalchiller, txt_normalchillersize, txt_frozenchiller, txt_frozenchillersize,
                txt_productavailability, txt_competitionparlours, txt_fnvstore, txt_residentialpacket, txt_outletsize, txt_employeecount, txt_nameboard, txt_glassboard, txt_poppasted, txt_standeeboard,
                txt_inoutletbranding, txt_competitorsfresh, txt_competitorsfrozen, txt_competitorsambient, txt_competitorsbeverages, txt_competitorsdailyneeds, txt_competitorsicecream;

        /**
         * Called once per inflated card from onCreateViewHolder; each lookup here runs once, not
         * on every bind.
         */
        public UsersViewHolder(View view) {
            super(view);

            // findViewById returns null when the layout has no view with that id, and the first
            // setText on that field in onBindViewHolder would then throw a NullPointerException,
            // so every id below must exist in adapter_outletuniversalreport.
            txt_datetime = (TextView) view.findViewById(R.id.txt_datetime);
            txt_employeeid = (TextView) view.findViewById(R.id.txt_employeeid);
            txt_designation = (TextView) view.findViewById(R.id.txt_designation);
            txt_employeename = (TextView) view.findViewById(R.id.txt_employeename);
            txt_zone = (TextView) view.findViewById(R.id.txt_zone);
            txt_district = (TextView) view.findViewById(R.id.txt_district);
            txt_area = (TextView) view.findViewById(R.id.txt_area);
            txt_outlet = (TextView) view.findViewById(R.id.txt_outlet);
            txt_outletcategory = (TextView) view.findViewById(R.id.txt_outletcategory);
            txt_contactperson = (TextView) view.findViewById(R.id.txt_contactperson);
            txt_contactnumber = (TextView) view.findViewById(R.id.txt_contactnumber);
            txt_areapincode = (TextView) view.findViewById(R.id.txt_areapincode);
            txt_gstno = (TextView) view.findViewById(R.id.txt_gstno);
            txt_fresh = (TextView) view.findViewById(R.id.txt_fresh);
            txt_frozen = (TextView) view.findViewById(R.id.txt_frozen);
            // Looks up the id spelled txt_ambinet, which must keep that spelling in the layout.
            txt_ambinet = (TextView) view.findViewById(R.id.txt_ambinet);
            txt_beverages = (TextView) view.findViewById(R.id.txt_beverages);
            txt_dailyneeds = (TextView) view.findViewById(R.id.txt_dailyneeds);
            txt_normalchiller = (TextView) view.findViewById(R.id.txt_normalchiller);
            // The size views for both chillers are looked up next to their YES/NO views;
            // onBindViewHolder always sets each pair together.
            txt_normalchillersize = (TextView) view.findViewById(R.id.txt_normalchillersize);
            txt_frozenchiller = (TextView) view.findViewById(R.id.txt_frozenchiller);
            txt_frozenchillersize = (TextView) view.findViewById(R.id.txt_frozenchillersize);
            txt_productavailability = (TextView) view.findViewById(R.id.txt_productavailability);
            txt_competitionparlours = (TextView) view.findViewById(R.id.txt_competitionparlours);
            txt_fnvstore = (TextView) view.findViewById(R.id.txt_fnvstore);
            txt_residentialpacket = (TextView) view.findViewById(R.id.txt_residentialpacket);
            txt_outletsize = (TextView) view.findViewById(R.id.txt_outletsize);
            txt_employeecount = (TextView) view.findViewById(R.id.txt_employeecount);
            txt_nameboard = (TextView) view.findViewById(R.id.txt_nameboard);
            txt_glassboard = (TextView) view.findViewById(R.id.txt_glassboard);
            txt_poppasted = (TextView) view.findViewById(R.id.txt_poppasted);
            txt_standeeboard = (TextView) view.findViewById(R.id.txt_standeeboard);
            txt_inoutletbranding = (TextView) view.findViewById(R.id.txt_inoutletbranding);
            txt_competitorsfresh = (TextView) view.findViewById(R.id.txt_competitorsfresh);
            txt_competitorsfrozen = (TextView) view.findViewById(R.id.txt_competitorsfrozen);
            txt_competitorsambient = (TextView) view.findViewById(R.id.txt_competitorsambient);
            txt_competitorsbeverages = (TextView) view.findViewById(R.id.txt_competitorsbeverages);
            txt_competitorsdailyneeds = (TextView) view.findViewById(R.id.txt_competitorsdailyneeds);
            // After this, the holder is complete and is reused for any position RecyclerView
            // assigns it.
            txt_competitorsicecream = (TextView) view.findViewById(R.id.txt_competitorsicecream);
        }
    }
}
