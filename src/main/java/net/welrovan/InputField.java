package net.welrovan;

// The code field of the toolbar.
public class InputField extends TextField {
    private static final long serialVersionUID = 1L;
}
