package app.bloglist;

import android.content.DialogInterface;

import adapters.LanguageAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the language list through the adapter each time the confirmation sheet is dismissed.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
	
	public final LanguageAdapter adapter;
	
	public DismissHandler(LanguageAdapter adapter) {
		
		this.adapter = adapter;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		
		Intrinsics.checkNotNullParameter(adapter, "$adapter");
		adapter.saveBadgesToPrefs();
	}
}
