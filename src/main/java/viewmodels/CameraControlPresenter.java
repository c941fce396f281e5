package viewmodels;

import androidx.databinding.BaseObservable;

import com.torrelia.care.viewer.BR;

/**
 * What one cell of the group live view shows over its video: the empty cell (no device), the
 * loading spinner, the offline, camera-closed and connect-fail overlays, the mic level bar, the
 * recording mark, the sound state, the device title and the stream label. The cell's video
 * binding reads it; each change tells the binding which property changed. A new cell shows
 * nothing.
 */
public class CameraControlPresenter extends BaseObservable {
    private boolean emptyVisible;
    private boolean micEnabled;
    private boolean cameraClosedVisible;
    private boolean connectFailVisible;
    private boolean loadingVisible;
    private boolean offlineVisible;
    private boolean recording;
    private boolean soundOn;
    private String title;
    private String statusText;

    public boolean isEmptyVisible() {
        return emptyVisible;
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        notifyPropertyChanged(BR.emptyVisible);
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean micEnabled) {
        this.micEnabled = micEnabled;
        notifyPropertyChanged(BR.micEnabled);
    }

    public boolean isCameraClosedVisible() {
        return cameraClosedVisible;
    }

    public void setCameraClosedVisible(boolean cameraClosedVisible) {
        this.cameraClosedVisible = cameraClosedVisible;
        notifyPropertyChanged(BR.cameraClosedVisible);
    }

    public boolean isConnectFailVisible() {
        return connectFailVisible;
    }

    public void setConnectFailVisible(boolean connectFailVisible) {
        this.connectFailVisible = connectFailVisible;
        notifyPropertyChanged(BR.connectFailVisible);
    }

    public boolean isLoadingVisible() {
        return loadingVisible;
    }

    public void setLoadingVisible(boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        notifyPropertyChanged(BR.loadingVisible);
    }

    public boolean isOfflineVisible() {
        return offlineVisible;
    }

    public void setOfflineVisible(boolean offlineVisible) {
        this.offlineVisible = offlineVisible;
        notifyPropertyChanged(BR.offlineVisible);
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        notifyPropertyChanged(BR.recording);
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        notifyPropertyChanged(BR.soundOn);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(BR.statusText);
    }

    /** The video shows: a device is in the cell and no overlay or spinner covers it. */
    public boolean isPlaying() {
        return !emptyVisible && !loadingVisible && !offlineVisible && !cameraClosedVisible && !connectFailVisible;
    }
}
