package adapters;

public class StdCodeAdapter extends android.widget.ArrayAdapter<com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.StdCodeItem> {
    public StdCodeAdapter(android.content.Context c, java.util.ArrayList<com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.StdCodeItem> l) { super(c, 0, l); }
    public void filter(String s) { }
}
