package net.welrovan;

class LauncherThread2 extends Thread {
	
	final LauncherCore launcher;
	
	LauncherThread2(LauncherCore launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public void run() {
		try {
			LauncherCore.getInstance().launch();
		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
		}
	}
}
