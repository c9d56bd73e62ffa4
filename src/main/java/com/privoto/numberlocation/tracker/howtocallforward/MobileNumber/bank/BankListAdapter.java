/*
 * Feeds a list view with one row per bank model: each row shows the model's bank name and a logo
 * picked by the row's position. getView inflates a row only when the list offers no view to
 * recycle. In that case it builds a ViewHolder for the row's text and image views and stores it as
 * the row's tag, so later reuses skip the view lookups. The adapter keeps the caller's list and a
 * LayoutInflater taken from the activity passed to the constructor, and getCount and getView both
 * read that list at call time.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.bank;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Modal.MM_BankModel;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.util.List;

public class BankListAdapter extends BaseAdapter {
    /**
     * Caches a row's name and logo views so a recycled row reuses them instead of calling
     * findViewById again; one holder is created for each inflated row and stored as that row's
     * tag.
     */
    static class ViewHolder {
        public TextView nameView;
        public ImageView logoView;
    }

    /**
     * Static, so it is shared by every adapter instance; each constructor call overwrites it with
     * the inflater of the activity most recently passed in.
     */
    private static LayoutInflater inflater = null;

    /**
     * Holds the caller's list reference itself, so the count and the rows follow whatever that
     * list contains when the list view next asks.
     */
    private List<MM_BankModel> bankModels;


    public BankListAdapter(Activity mainActivity, List<MM_BankModel> bankModels) {
        super();

        this.bankModels = bankModels;
        // Obtained from the activity once here; getView relies on it being set before any row is
        // inflated.
        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count equals the list size, so an empty list yields no rows, and a null list
        // would throw here.
        return bankModels.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the bank model, so getItem(3) gives 3.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position too, so a given id points at the same bank only while the list
        // order stays the same.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // A non-null convertView is a row this list built earlier, so it is reused instead of
        // inflating a new one.
        View rowView = convertView;

        if (rowView == null) {
            // Inflated with no parent, so the row is not attached here; the list view adds the
            // returned row itself.
            rowView = inflater.inflate(R.layout.mm_bank_list_adapter, null);
            ViewHolder mViewHolder = new ViewHolder();

            mViewHolder.nameView = (TextView) rowView.findViewById(R.id.textView1);
            mViewHolder.logoView = (ImageView) rowView.findViewById(R.id.imageView1);

            // The holder travels with the row as its tag, which is how both the fresh and the
            // recycled path below get it back.
            rowView.setTag(mViewHolder);
        }

        ViewHolder holder = (ViewHolder) rowView.getTag();

        // Read before the holder check, so a position outside the list throws even when the row
        // would be returned untouched.
        String bankName = bankModels.get(i).getBank_name();


        // A row without a holder tag is returned as is, with neither name nor logo written.
        if (holder == null) {
            return rowView;
        }
        // With a null name the row keeps whatever text and logo it already had, which for a
        // recycled row are those of an earlier position.
        if (bankName != null) {
            holder.nameView.setText(bankName);

            // Logos are picked by list position, so they rely on the fixed order of the bank list
            switch (i) {
                // Positions 0 through 43 each map to exactly one drawable, position 0 to the first
                // case below and 43 to the last; a position of 44 or more matches no case and sets
                // no image, so a recycled row keeps its previous logo.
                case  0:
                    holder.logoView.setImageResource(R.drawable.state_bank_of_india);
                    break;
                case  1:
                    holder.logoView.setImageResource(R.drawable.bank_of_baroda);
                    break;
                case  2:
                    holder.logoView.setImageResource(R.drawable.idbi_bank);
                    break;
                case  3:
                    holder.logoView.setImageResource(R.drawable.central_bank_of_india);
                    break;
                case  4:
                    holder.logoView.setImageResource(R.drawable.hdfc_bank);
                    break;
                case  5:
                    holder.logoView.setImageResource(R.drawable.citi_bank);
                    break;
                case  6:
                    holder.logoView.setImageResource(R.drawable.axis_bank);
                    break;
                case  7:
                    holder.logoView.setImageResource(R.drawable.kotak_bank);
                    break;
                case  8:
                    holder.logoView.setImageResource(R.drawable.yes_bank);
                    break;
                case  9:
                    holder.logoView.setImageResource(R.drawable.punjab_national_bank);
                    break;
                case  10:
                    holder.logoView.setImageResource(R.drawable.dena_bank);
                    break;
                case  11:
                    holder.logoView.setImageResource(R.drawable.canara_bank);
                    break;
                case  12:
                    holder.logoView.setImageResource(R.drawable.bank_of_india);
                    break;
                case  13:
                    holder.logoView.setImageResource(R.drawable.corporation_bank);
                    break;
                case  14:
                    holder.logoView.setImageResource(R.drawable.union_bank_of_india);
                    break;
                case  15:
                    holder.logoView.setImageResource(R.drawable.uco_bank);
                    break;
                case  16:
                    holder.logoView.setImageResource(R.drawable.vijaya_bank);
                    break;
                case  17:
                    holder.logoView.setImageResource(R.drawable.south_indian_bank);
                    break;
                case  18:
                    holder.logoView.setImageResource(R.drawable.american_express);
                    break;
                case  19:
                    holder.logoView.setImageResource(R.drawable.hsbc_bank);
                    break;
                case  20:
                    holder.logoView.setImageResource(R.drawable.federal_bank);
                    break;
                case  21:
                    holder.logoView.setImageResource(R.drawable.indian_overseas_bank);
                    break;
                case  22:
                    holder.logoView.setImageResource(R.drawable.ing_bank);
                    break;
                case  23:
                    holder.logoView.setImageResource(R.drawable.karur_vysya_bank);
                    break;
                case  24:
                    holder.logoView.setImageResource(R.drawable.abn_amro);
                    break;
                case  25:
                    holder.logoView.setImageResource(R.drawable.allhabad_bank);
                    break;
                case  26:
                    holder.logoView.setImageResource(R.drawable.andhra_bank);
                    break;
                case  27:
                    holder.logoView.setImageResource(R.drawable.anz_bank);
                    break;
                case  28:
                    holder.logoView.setImageResource(R.drawable.bank_of_maharashtra);
                    break;
                case  29:
                    holder.logoView.setImageResource(R.drawable.barclays_bank);
                    break;
                case  30:
                    holder.logoView.setImageResource(R.drawable.indian_bank);
                    break;
                case  31:
                    holder.logoView.setImageResource(R.drawable.bharatiya_mahila_bank);
                    break;
                case  32:
                    holder.logoView.setImageResource(R.drawable.punjab_and_sind_bank);
                    break;
                case  33:
                    holder.logoView.setImageResource(R.drawable.cashnet_bank);
                    break;
                case  34:
                    holder.logoView.setImageResource(R.drawable.saraswat_bank);
                    break;
                case  35:
                    holder.logoView.setImageResource(R.drawable.centurion_bank_of_punjab);
                    break;
                case  36:
                    holder.logoView.setImageResource(R.drawable.standard_chartered_bank);
                    break;
                case  37:
                    holder.logoView.setImageResource(R.drawable.state_bank_of_bikaner_and_jaipur);
                    break;
                case  38:
                    holder.logoView.setImageResource(R.drawable.deutsche_bank);
                    break;
                case  39:
                    holder.logoView.setImageResource(R.drawable.state_bank_of_travancore);
                    break;
                case  40:
                    holder.logoView.setImageResource(R.drawable.syndicate_bank);
                    break;
                case  41:
                    holder.logoView.setImageResource(R.drawable.dhanlaxmi_bank);
                    break;
                case  42:
                    holder.logoView.setImageResource(R.drawable.united_bank_of_india);
                    break;
                case  43:
                    holder.logoView.setImageResource(R.drawable.karnataka_bank);
                    break;
            }
        }
        // Reached for every row that has a holder, whether or not a name was written.
        return rowView;
    }
}
