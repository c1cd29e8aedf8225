/*
 * Holds no layout or state; it has only the required no-argument constructor.
 */
package com.live.poco.wallet;

import androidx.fragment.app.Fragment;

public class ToolsRootFragment extends Fragment {
	
	public ToolsRootFragment() {
	}
}
