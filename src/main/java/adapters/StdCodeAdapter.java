/*
 * Adapter for STD code rows with in-place search. The constructor keeps the caller's list as the
 * visible rows and copies it once as the full set. filter rebuilds the visible rows from that
 * copy, and getCount, getItem and getView all read the visible rows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.MM_STD_Codes_List;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.StdCodeItem;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The STD list's adapter. Like CountryCodeAdapter, it filters the caller's list in place from a
 * copy and shows MM_STD_Codes_List.noDataView when nothing matches.
 */
public class StdCodeAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<StdCodeItem> displayedItems;
    private final ArrayList<StdCodeItem> allItems;

    public StdCodeAdapter(Context context, List<StdCodeItem> items) {
        this.inflater = LayoutInflater.from(context);
        // Aliased, not copied: filter clears and refills the caller's own list.
        this.displayedItems = items;
        // Snapshot of the starting rows, so items the caller adds later are never searched.
        this.allItems = new ArrayList<>(items);
    }

    /**
     * Keeps the rows whose code or city contains the query; an empty query keeps them all.
     */
    public void filter(String query) {
        // A null query throws here. City matching ignores case, so "Del" matches "Delhi"; codes
        // are compared as given, so "11" matches "011".
        String str = query.toLowerCase(Locale.getDefault());
        displayedItems.clear();
        for (StdCodeItem item : allItems) {
            if (item.getStdCode().contains(str) || item.getCity().toLowerCase(Locale.getDefault()).contains(str)) {
                displayedItems.add(item);
            }
        }
        notifyDataSetChanged();
        // MM_STD_Codes_List.noDataView must be assigned before the first call, or this line throws
        // NullPointerException.
        MM_STD_Codes_List.noDataView.setVisibility(displayedItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public StdCodeItem getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and otherwise inflates mm_custom_isd_codes.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.mm_custom_isd_codes, parent, false);
        ((TextView) view.findViewById(R.id.number_code)).setText(getItem(position).getStdCode());
        ((TextView) view.findViewById(R.id.country_code)).setText(getItem(position).getCity());
        return view;
    }
}
