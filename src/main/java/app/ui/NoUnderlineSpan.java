/*
 * Keeps an underline span's behaviour but draws its text without an underline.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.ZenveVia.Deleted.Photos.CheckActivity;

public class NoUnderlineSpan extends UnderlineSpan {

	  public NoUnderlineSpan(CheckActivity activity) {
	  }

	  @Override
	  public void updateDrawState(TextPaint tp) {
	    tp.setUnderlineText(false);
	  }
	  
	  
}
