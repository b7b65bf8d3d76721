/*
 * Registers one entry pairing the inherited key with -1, and supplies fixed title and description
 * text.
 */
package unnamed;

import android.content.Context;

public class BlankCameraFilter extends PreferenceBase {
	public BlankCameraFilter(Context context) {
		super(context);
	}

	@Override
	protected void init() {
		addEntry(StringUtil.normalize(""), new PreferenceEntry(key, -1));
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public String getDescription() {
		return ResourceUtil.resolve("");
	}
}
