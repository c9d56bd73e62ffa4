/*
 * Shows countries in a RecyclerView, each row with its name, ISD code and a flag image read from
 * the app's "flag" assets, and filters them by name prefix. Tapping a row saves that country
 * through PhoneNumberStore, closes the hosting dialog if it is showing, then tells the optional
 * listener. The filter always searches originalCountries and swaps the displayed countries list in
 * publishResults. Row sizes come from ScreenSize, which is initialised again before each use.
 */
package app.country;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.PhoneNumberStore;
import app.screen.ScreenSize;

import com.makeramen.roundedimageview.RoundedImageView;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> implements Filterable {
    public Context context;
    /**
     * The list currently displayed, which publishResults replaces on each filter run.
     */
    public ArrayList<MM_Number_ISD_Codes_Model> countries = new ArrayList<>();
    /**
     * The list the filter searches; both constructors set it to the same list object that
     * countries starts as.
     */
    public ArrayList<MM_Number_ISD_Codes_Model> originalCountries = new ArrayList<>();
    /**
     * Stays null when the three-argument constructor is used; a tap then still saves the country
     * and dismisses the dialog.
     */
    OnCountrySelectListener listener;
    Dialog dialog;
    public CountryAdapter(Context context, ArrayList<MM_Number_ISD_Codes_Model> countries, Dialog dialog){
        this.context = context;
        this.countries = countries;
        this.originalCountries = countries;
        this.dialog = dialog;
        this.listener = null;
    }
    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        final MM_Number_ISD_Codes_Model model = countries.get(position);
        holder.nameText.setText(model.getCountry());
        holder.infoText.setText("+ " + model.getIsdCode());

        // The flag is sized to 100×100 design units scaled by screen width, for example 720 px
        // wide gives 720 × 100 / 1080 = 66 px per side.
        ScreenSize.initScreenSize(context);
        ScreenSize.setViewSize(holder.flagImage, 100, 100, true);
        holder.flagImage.setCornerRadius(10);

        // For example a country named "United States" becomes "flag_united_states.png", and any
        // asset whose name contains that text matches.
        String flagName  = "flag_" + model.getCountry().toLowerCase().trim().replace(" ","_") + ".png";

          String[] fList ;
        try {
            // The asset folder is listed again on every bind.
            fList = context.getAssets().list("flag");

            // The first matching asset wins. When none matches, the row shows no flag.
            holder.flagImage.setImageDrawable(null);
            for ( int i = 0 ; i < fList.length ; i++ ){
                    if( fList[i].contains(flagName)){
                        // The stream is closed once the drawable has been created from it.
                        InputStream ims = context.getAssets().open( "flag/" + fList[i]);
                        Drawable d = Drawable.createFromStream(ims , null);
                        ims.close();
                        holder.flagImage.setImageDrawable(d);
                        break;
                    }
            }

        } catch (IOException e) {
            // A failed asset read is only printed; the row's name, code and click handler are
            // still bound.
            e.printStackTrace();
        }


        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The country is saved before the dialog closes and before the listener runs, so a
                // listener that reads the stored country sees the new one.
                PhoneNumberStore.saveCountry(context, model);
                 if( dialog != null && dialog.isShowing()){
                     dialog.dismiss();
                 }
                if(listener != null){
                    listener.onCountrySelected(model);
                }
            }
        });
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mm_country_list_item, parent, false));
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused after that.
        if (filter == null) {
            filter = new CountryFilter();
        }
        return filter;
    }
    private Filter filter;
    private class CountryFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            ArrayList<MM_Number_ISD_Codes_Model> tempList = new ArrayList<MM_Number_ISD_Codes_Model>();

            // With a null countries list no values are set, and publishResults then assigns null
            // to countries.
            if (countries != null) {

                // empty query restores the full list, otherwise keep countries starting with it
                if (constraint == null || TextUtils.isEmpty(constraint)) {

                    filterResults.count = originalCountries.size();
                    filterResults.values = originalCountries;
                } else {


                    if (originalCountries != null && originalCountries.size() > 0) {
                        for (MM_Number_ISD_Codes_Model model : originalCountries) {
                            // Matching ignores case and uses the start of the name only: "in"
                            // matches "India" and "Indonesia" but not "British Indian Ocean
                            // Territory".
                            if (model.getCountry().toLowerCase().startsWith(constraint.toString().toLowerCase()
                            )) {
                                tempList.add(model);
                            }
                        }
                    }

                    // Only values is set here, not count, and publishResults reads only values.
                    filterResults.values = tempList;
                }


            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // This swaps in either originalCountries itself or a new list, so originalCountries is
            // never changed by filtering.
            countries = (ArrayList<MM_Number_ISD_Codes_Model>) results.values;
            notifyDataSetChanged();
        }
    }
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView flagImage;
       public TextView nameText;
        public TextView infoText;
        public  LinearLayout layoutItem;
        public  View rootView;
        public CountryViewHolder(View view) {
            super(view);
            rootView = view;
            layoutItem = (LinearLayout) view.findViewById(R.id.layitem);
            flagImage = (RoundedImageView) view.findViewById(R.id.roundimg_Flag);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            infoText = (TextView) view.findViewById(R.id.txt_info);
            // The holder is an inner class, so it uses the adapter's context to size the flag when
            // the row is created.
            ScreenSize.initScreenSize(context);
            ScreenSize.setViewSize(flagImage, 100, 100, true);
        }

    }
    /**
     * Same as the first constructor, but taps also reach the given listener.
     */
    public CountryAdapter(Context context, ArrayList<MM_Number_ISD_Codes_Model> countries, Dialog dialog, OnCountrySelectListener listener){
        this.context = context;
        this.countries = countries;
        this.originalCountries = countries;
        this.dialog = dialog;
        this.listener = listener;
    }
    public interface OnCountrySelectListener{
        void onCountrySelected(MM_Number_ISD_Codes_Model model);
    }
}
