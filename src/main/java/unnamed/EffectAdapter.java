/*
 * Renders each pick-list option as a centred TextView showing its name. The colour comes from the
 * option's selected flag, so calling EffectOption.select and then refreshing the list moves the
 * highlight.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows pick-list options by name, the chosen one in the highlight colour. */
public class EffectAdapter extends BaseAdapter {
    private final Context context;
    private final List<EffectOption> options;

    public EffectAdapter(Context context, List<EffectOption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public EffectOption getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtil.dpToPx(context, 12);
        // Padding, gravity, text and colour are all set on every call, so a recycled view never
        // keeps the previous option's look.
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        EffectOption option = getItem(position);
        view.setText(option.name);
        // A selected option gets text_color and every other option gets text_un_color.
        view.setTextColor(context.getResources().getColor(option.selected
                ? AppResources.ColorResources.text_color : AppResources.ColorResources.text_un_color));
        return view;
    }
}
