package ui;

/**
 * The app's toasts under another package name (see toast.ToastHelper).
 */
public class ToastHelper extends toast.ToastHelper {
}
