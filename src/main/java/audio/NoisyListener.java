/*
 * Called by NoisyReceiver, on its handler, when the becoming-noisy broadcast arrives.
 */
package audio;

public interface NoisyListener {
    void onAudioBecomingNoisy();
}
