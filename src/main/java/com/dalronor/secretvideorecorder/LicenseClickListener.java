/*
 * On a click, builds a LicenseManager from the application context and a fixed string, stores it
 * on the LicenseActivity, then starts a license check reporting to a LicenseCallback built from
 * this listener.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.view.View;

import com.dalronor.secretvideorecorder.license.util.LicenseManager;

class LicenseClickListener implements View.OnClickListener {
	/**
	 * Activity whose licenseManager field each click replaces.
	 */
	final LicenseActivity licenseActivity;

	final Activity activity;

	LicenseClickListener(LicenseActivity licenseActivity,
			Activity activity) {
		this.licenseActivity = licenseActivity;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each click replaces any manager already in this field.
		licenseActivity.licenseManager = new LicenseManager(
				licenseActivity.getApplicationContext(),
				"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv9cjf/V+arQop1nEXSaEjfOzHrcqH05a9vtC/KgGAsGILHofisBcYlUwCrNz+XDJJ//7a6vskhrBsRBfF1nNnjOPamu0RXhzrPUnDa1M3SYkuX1u9dmWeTSNR82ohMGPlerWzGI3LjU/3vWQwEa4oP9w7x3mE4Tgtlnw0oaE91+FQqLZI1JebCW8xXagxbu7SWEF65dCdnjtkOGLlNutG/SR3x6W3fgKY74YmJWkTcgC++TCvKzFgHyR5aFriO7MljLJHM25QlhLz+I34hHwchXxXJP/gLLw6czCfCX4jSQHhWMbchA8wJWrMRE31gY/h+1SsK0x84OHhI2fLfUPTQIDAQAB");

		// Reads the field just assigned, so the check runs on the new manager.
		licenseActivity.licenseManager.checkLicense(new LicenseCallback(this));
	}


}
