package com.app.points;

import android.widget.ListView;

/**
 * Lets a caller adjust an alert's list before AlertBuilder sets its listeners.
 */
public interface ListConfigurer {
	void configure(ListView listView);
}
