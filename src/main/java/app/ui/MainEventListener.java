package app.ui;

import c.d.b.a.a.e.b_2;
import c.d.b.a.a.e.c_2;

import com.ZenveVia.Deleted.Photos.MainActivity;

public class MainEventListener implements c_2 {

	public MainEventListener(MainActivity activity) {
	}

	@Override
	public void a(b_2 status) {
	}
}
