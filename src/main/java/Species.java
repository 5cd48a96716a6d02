import java.io.Serializable;
import java.util.Random;

public class Species implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final double RATE = .05;
	int memorySize;
	// the last memorySize inputs, oldest first, then the constant bias input if there is one
	private double[] memory;
	private double[] hidden;
	private double[][] w1;
	private double[][] w2;

	public Species(int inputs, int hidden, int memorySize, boolean bias) {
		this.memorySize = memorySize;
		memory = new double[memorySize * inputs + (bias ? 1 : 0)];
		if (bias) {
			memory[memory.length - 1] = 1;
		}
		this.hidden = new double[hidden];
		Random r = new Random();
		w1 = new double[hidden][memory.length];
		w2 = new double[inputs][hidden];
		for (double[][] w : new double[][][] { w1, w2 }) {
			for (double[] row : w) {
				for (int i = 0; i < row.length; i++) {
					row[i] = (r.nextDouble() - .5) / 5;
				}
			}
		}
	}

	public double[] perceive(double[] input, boolean learn) {
		if (learn) {
			// one backpropagation step so the memory as it was predicts this input
			double[] out = output();
			for (int k = 0; k < out.length; k++) {
				double d = (input[k] - out[k]) * (1 - out[k] * out[k]) * RATE;
				for (int j = 0; j < hidden.length; j++) {
					double dh = d * w2[k][j] * (1 - hidden[j] * hidden[j]);
					w2[k][j] += d * hidden[j];
					for (int i = 0; i < memory.length; i++) {
						w1[j][i] += dh * memory[i];
					}
				}
			}
		}
		// the oldest input drops out and this one comes in
		int n = input.length, m = memorySize * n;
		System.arraycopy(memory, n, memory, 0, m - n);
		System.arraycopy(input, 0, memory, m - n, n);
		return output();
	}

	// the prediction of the next input, keeping the hidden units' values for learning
	private double[] output() {
		for (int j = 0; j < hidden.length; j++) {
			hidden[j] = Math.tanh(dot(w1[j], memory));
		}
		double[] out = new double[w2.length];
		for (int k = 0; k < out.length; k++) {
			out[k] = Math.tanh(dot(w2[k], hidden));
		}
		return out;
	}

	private static double dot(double[] w, double[] x) {
		double s = 0;
		for (int i = 0; i < x.length; i++) {
			s += w[i] * x[i];
		}
		return s;
	}
}
