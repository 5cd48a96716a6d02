/*
 * Runs a Swing window in which the user enters 0s and 1s with two buttons or by typing the digit.
 * Each input goes to a shared Pattern, and the first value it returns is kept in result.
 * updateLabel then extends the sequence 75 digits ahead on a deep copy of the Pattern and shows
 * those digits.
 */
import DeepCopy.DeepCopy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Applet extends JApplet implements KeyListener {

	private static final long serialVersionUID = 1L;
	private JButton b0 = new JButton("0");
	private JButton b1 = new JButton("1");
	private JLabel label = new JLabel("Prediction: ");
	private Pattern pat = new Pattern(20);
	private double result;

	public void init() {
		// fill the memory with neutral input before the first real one
		for (int i = 0; i < pat.memorySize; i++) {
			// The false flag here differs from the true that Pattern.one and Pattern.zero pass for
			// real input.
			pat.perceive(new double[] { 0 }, false);
		}
		JPanel cp1 = new JPanel();
		cp1.setBackground(Color.white);
		cp1.setLayout(new FlowLayout());
		cp1.add(b0);
		cp1.add(b1);
		JPanel cp2 = new JPanel();
		cp2.setLayout(new FlowLayout(FlowLayout.LEFT));
		cp2.add(label);
		cp2.setBackground(Color.white);
		b0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Feeds -.8 to the real pattern, and its output becomes the first predicted digit.
				result = pat.zero();
				updateLabel();
			}
		});
		b1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				result = pat.one();
				updateLabel();
			}
		});
		getContentPane().add(cp1, BorderLayout.NORTH);
		getContentPane().add(cp2, BorderLayout.CENTER);
		setFocusable(true);
		// The listener is also added to both buttons, so typed digits reach keyTyped even when a
		// clicked button holds the focus.
		addKeyListener(this);
		b0.addKeyListener(this);
		b1.addKeyListener(this);
	}

	public void updateLabel() {
		// predict on a copy so the real pattern keeps its state
		Pattern pat2 = (Pattern) DeepCopy.copy(pat);
		String str = "";
		int num = 75;
		for (int i = 0; i < num; i++) {
			// A negative output predicts 0; zero or positive predicts 1. For example, -0.3 appends
			// "0" and then feeds pat2.zero(), so each predicted digit becomes the next input to
			// the copy.
			int b = (result < 0 ? 0 : 1);
			str += b;
			if (b == 1) {
				result = pat2.one();
			} else {
				result = pat2.zero();
			}
		}
		label.setText("Prediction: " + str);
	}

	public static void main(String[] args) {
		run(new Applet(), 700, 100);
	}

	public static void run(JApplet applet, int width, int height) {
		JFrame frame = new JFrame();
		frame.setTitle("Pattern Recognition");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.setSize(width, height);
		// init must run before the frame is shown so that memory priming and the buttons are
		// ready.
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Only '0' and '1' are acted on, through the same path as the buttons; every other
		// character is ignored.
		char c = e.getKeyChar();
		if (c == '0') {
			result = pat.zero();
			updateLabel();
		} else if (c == '1') {
			result = pat.one();
			updateLabel();
		}
	}
}
