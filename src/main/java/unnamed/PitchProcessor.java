package unnamed;

/**
 * Pitch processor: estimates the pitch of each buffer and reports it to a
 * PitchDetectionHandler as a PitchDetectionResult (pitch in Hz or -1, probability, pitched). A
 * microphone failure is reported through onMicrophoneFailed.
 */
public class PitchProcessor implements AudioProcessor {

    /** Pitch estimation methods. */
    public enum PitchEstimationAlgorithm {
        /** YIN with the difference function computed through an FFT. */
        FFT_YIN
    }

    /** Largest cumulative-mean-normalised difference accepted as a period. */
    private static final double THRESHOLD = 0.20;

    private final float sampleRate;
    private final PitchDetectionHandler handler;
    /** Difference function, then its cumulative-mean-normalised form, for lags 0..bufferSize/2-1. */
    private final double[] yin;
    /** Signal spectrum and the spectrum of its first half, as interleaved re/im. */
    private final double[] signal;
    private final double[] kernel;

    /** algorithm: FFT_YIN, the only one there is. bufferSize: samples per buffer, a power of 2. */
    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize, PitchDetectionHandler handler) {
        this.sampleRate = sampleRate;
        this.handler = handler;
        yin = new double[bufferSize / 2];
        signal = new double[2 * bufferSize];
        kernel = new double[2 * bufferSize];
    }

    @Override
    public boolean process(PitchContext e) {
        handler.handlePitch(getPitch(e.getFloatBuffer()), e);
        return true;
    }

    @Override
    public void processingFinished() {
    }

    @Override
    public void processingFailed() {
        handler.onMicrophoneFailed();
    }

    /** YIN on one buffer whose length is the bufferSize given to the constructor (a power of 2). */
    public PitchDetectionResult getPitch(float[] buffer) {
        PitchDetectionResult result = new PitchDetectionResult();
        difference(buffer);
        // Cumulative-mean normalisation: d'(0) = 1, d'(t) = d(t) * t / sum(d(1..t)).
        yin[0] = 1;
        double sum = 0;
        for (int tau = 1; tau < yin.length; tau++) {
            sum += yin[tau];
            yin[tau] *= tau / sum;
        }
        // Absolute threshold: the first dip below it, followed down to its local minimum.
        int tau = 2;
        while (tau < yin.length && !(yin[tau] < THRESHOLD)) tau++;
        if (tau == yin.length) {
            result.setProbability(0);
            return result;
        }
        while (tau + 1 < yin.length && yin[tau + 1] < yin[tau]) tau++;
        result.setProbability((float) (1 - yin[tau]));
        result.setPitched(true);
        result.setPitch((float) (sampleRate / interpolate(tau)));
        return result;
    }

    /**
     * yin[t] = sum over j < W of (x[j] - x[j + t])^2 with W = N/2, written as
     * power(0..W) + power(t..t+W) - 2 * correlation(t); the correlation of the signal with its
     * first half comes from one FFT of each, a product with the conjugate and an inverse FFT.
     */
    private void difference(float[] x) {
        int n = x.length;
        int w = yin.length;
        for (int i = 0; i < n; i++) {
            signal[2 * i] = x[i];
            signal[2 * i + 1] = 0;
            kernel[2 * i] = i < w ? x[i] : 0;
            kernel[2 * i + 1] = 0;
        }
        fft(signal, false);
        fft(kernel, false);
        for (int i = 0; i < n; i++) {
            double re = signal[2 * i], im = signal[2 * i + 1];
            double kr = kernel[2 * i], ki = -kernel[2 * i + 1];
            signal[2 * i] = re * kr - im * ki;
            signal[2 * i + 1] = re * ki + im * kr;
        }
        fft(signal, true);
        double power0 = 0;
        for (int j = 0; j < w; j++) power0 += (double) x[j] * x[j];
        double power = power0;
        for (int tau = 0; tau < w; tau++) {
            yin[tau] = power0 + power - 2 * signal[2 * tau] / n;
            power += (double) x[tau + w] * x[tau + w] - (double) x[tau] * x[tau];
        }
    }

    /** Lag of the parabola's vertex through yin[tau - 1], yin[tau], yin[tau + 1]. */
    private double interpolate(int tau) {
        if (tau + 1 >= yin.length) return tau;
        double s0 = yin[tau - 1], s1 = yin[tau], s2 = yin[tau + 1];
        double denominator = 2 * (2 * s1 - s2 - s0);
        return denominator == 0 ? tau : tau + (s2 - s0) / denominator;
    }

    /** In-place radix-2 FFT of interleaved re/im data; inverse leaves out the 1/N scale. */
    private static void fft(double[] data, boolean inverse) {
        int n = data.length / 2;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) j ^= bit;
            j |= bit;
            if (i < j) {
                double t = data[2 * i]; data[2 * i] = data[2 * j]; data[2 * j] = t;
                t = data[2 * i + 1]; data[2 * i + 1] = data[2 * j + 1]; data[2 * j + 1] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = (inverse ? 2 : -2) * Math.PI / len;
            for (int k = 0; k < len / 2; k++) {
                double wr = Math.cos(angle * k), wi = Math.sin(angle * k);
                for (int i = k; i < n; i += len) {
                    int a = 2 * i, b = 2 * (i + len / 2);
                    double br = data[b] * wr - data[b + 1] * wi;
                    double bi = data[b] * wi + data[b + 1] * wr;
                    data[b] = data[a] - br;
                    data[b + 1] = data[a + 1] - bi;
                    data[a] += br;
                    data[a + 1] += bi;
                }
            }
        }
    }
}
