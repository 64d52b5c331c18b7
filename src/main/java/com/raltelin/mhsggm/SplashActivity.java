/*
 * Shows the SDK's splash screen on a white background, then opens MainActivity.
 */
package com.raltelin.mhsggm;

import android.content.Intent;
import android.graphics.Color;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

public class SplashActivity extends SFOnlineSplashActivity
{
	@Override
	public void onSplashStop()
	{
		startActivity(new Intent(this, MainActivity.class));
		// Finishing removes the splash from the back stack, so Back in the game does not return to
		// it.
		finish();

	}

	@Override
	public int getBackgroundColor()
	{
		return Color.WHITE;
	}
}
