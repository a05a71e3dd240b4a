/*
 * Shows a screen whose title carries the intent's call number, or -1 when absent.
 */
package us.JaltaNor.SexyCall;

import android.app.Activity;
import android.os.Bundle;

public class IncomingCallActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle("Incoming call " + getIntent().getIntExtra("call", -1));
	}
}
