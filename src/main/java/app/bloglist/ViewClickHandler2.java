package app.bloglist;

import android.content.Intent;
import android.view.View;

import app.api.AppConfig;
import app.solterix.android.MainActivity;

import ei.m_2;

public final class ViewClickHandler2 implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ViewClickHandler2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {

		// kind 0: the getting-started screen's app sign-in button.
		switch (kind) {
			case 0:
				GettingStartedFragment fragment = (GettingStartedFragment) target;
				int fragmentDefault = GettingStartedFragment.DEFAULT_VALUE;
				m_2.f(fragment, "this$0");

				String kt = AppConfig.authKey;
				String kt_three = AppConfig.authSecret;
				// Authentication is called before MainActivity is started; this code does not wait
				// for any result.
				ams.AmsAuthenticator.authenticate(fragment.requireContext(), kt, kt_three);
				fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
				return;
		}
	}
}
