/*
 * Drives the Applet through its keyTyped handler and a reflected private button, reads its
 * reflected label, and checks that DeepCopy copies change apart from their source.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

import DeepCopy.DeepCopy;

public class AppletTest {

	private Applet applet = new Applet();

	private Object field(String name) throws Exception {
		Field f = Applet.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(applet);
	}

	private void type(char c) {
		applet.keyTyped(new KeyEvent(applet, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	@Test
	public void predictsTheRepeatedPattern() throws Exception {
		applet.init();
		// Each pass feeds 0, 0, 1, thirty-six bits in all.
		for (int i = 0; i < 12; i++) {
			// clicked and typed bits alike
			type('0');
			((JButton) field("b0")).doClick();
			type('1');
		}
		JLabel label = (JLabel) field("label");
		assertEquals("Prediction: " + "001".repeat(25), label.getText());
		// A character other than a bit must leave the label unchanged.
		type('x');
		assertEquals("Prediction: " + "001".repeat(25), label.getText());
	}

	@Test
	public void copyLeavesTheOriginalAlone() {
		Pattern pat = new Pattern(20);
		pat.one();
		Pattern untouched = (Pattern) DeepCopy.copy(pat);
		Pattern fed = (Pattern) DeepCopy.copy(pat);
		fed.one();
		fed.zero();
		// Feeding fed must not alter pat, so pat answers zero() just like the untouched copy.
		assertEquals(untouched.zero(), pat.zero(), 0);
	}
}
