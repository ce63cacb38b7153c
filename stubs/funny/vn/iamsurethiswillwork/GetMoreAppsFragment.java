// Stand-in for the outside more-apps library's fragment, which cannot be had here: a plain panel
// with a word on it that covers the screen it is added to.
package funny.vn.iamsurethiswillwork;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GetMoreAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setText("More apps");
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.WHITE);
        panel.setTextColor(Color.BLACK);
        panel.setClickable(true);
        return panel;
    }
}
