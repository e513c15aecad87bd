/*
 * Drives FileMenu end to end on a real JFrame and JDesktopPane. Each test empties conf.txt in the
 * working directory and builds a fresh window on the event thread, then clicks menu items from the
 * test thread. Clicks go through invokeLater, so a modal dialog can block the event thread while
 * the test thread polls the window tree for the showing JOptionPane or JFileChooser and answers
 * it. Choosers are also caught through the old value of each item's "FileChooserOpened" property
 * change. The Exit path runs in a child JVM.
 */
package com.lordaRa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FileMenu on a JDesktopPane in a JFrame, driven as a user drives it: menu clicks, the choosers
 * handed out through "FileChooserOpened", and the confirm dialogs answered as they show.
 */
public class FileMenuTest {

	/**
	 * A fresh directory per test holds the edited files. conf.txt is kept apart in the working
	 * directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A relative path, so it resolves against the JVM's working directory and is shared by every
	 * test in the run.
	 */
	static final Path conf = Paths.get("conf.txt");

	JFrame window;
	JDesktopPane desktop;
	FileMenu menu;

	@BeforeClass
	public static void service() throws Exception {
		// Starts the local service once for this JVM and sets versionManager.endpoint before any
		// FileMenu is built.
		VersionManagerTest.endpoint();
	}

	@Before
	public void build() throws Exception {
		// Empties conf.txt so each test starts with no recent files and the constructor finds the
		// file present; a missing one raises a dialog, as the first test shows.
		Files.write(conf, new byte[0]);
		onEdt(() -> {
			window = new JFrame("FileMenuTest");
			desktop = new JDesktopPane();
			window.setContentPane(desktop);
			menu = new FileMenu(desktop);
			JMenuBar menuBar = new JMenuBar();
			menuBar.add(menu);
			window.setJMenuBar(menuBar);
			window.setSize(640, 480);
			window.setVisible(true);
			// Caps are set after construction: 20 lines kept in conf.txt and 8 in the Recent Files
			// submenu. The first test's ten-line case depends on the 8.
			menu.setMaxEntriesInConfFile(20);
			menu.setMaxEntriesInRecentFilesMenu(8);
		});
	}

	@After
	public void dispose() throws Exception {
		onEdt(window::dispose);
	}

	/** Runs the action on the event thread and waits for it, failing after 10 seconds. */
	static void onEdt(Runnable action) throws Exception {
		// The 10-second limit turns a click stuck in an unanswered modal dialog into a
		// TimeoutException instead of a hung test.
		done(later(action));
	}

	/** Runs the action on the event thread without waiting: it may open a modal dialog. */
	static FutureTask<Object> later(Runnable action) {
		// A FutureTask with a null result lets the caller wait for completion. It also lets the
		// caller see, as an ExecutionException from get, any exception the action threw, which
		// invokeLater alone would swallow.
		FutureTask<Object> task = new FutureTask<>(action, null);
		SwingUtilities.invokeLater(task);
		return task;
	}

	static FutureTask<Object> click(AbstractButton item) {
		return later(item::doClick);
	}

	static void done(FutureTask<Object> task) throws Exception {
		task.get(10, TimeUnit.SECONDS);
	}

	static <T> T showing(Class<T> type) throws Exception {
		// Polls every 50 ms up to 200 times, about 10 seconds. The sleep sits in the update
		// clause, so it runs after each full pass over all windows, including the dialog's own.
		for (int i = 0; i < 200; i++, Thread.sleep(50))
			for (Window window : Window.getWindows()) {
				// Only showing windows are searched, so a hidden or disposed dialog from an
				// earlier step is ignored.
				T found = window.isShowing() ? find(window, type) : null;
				if (found != null)
					return found;
			}
		throw new AssertionError("no " + type.getSimpleName() + " showed");
	}

	static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			// Depth-first: a matching component is returned without looking inside it; otherwise
			// its children are searched.
			T found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	static void answer(int option) throws Exception {
		JOptionPane pane = showing(JOptionPane.class);
		// Setting the value makes the dialog close, and the waiting JOptionPane call returns
		// option to the code under test. The call is made on the event thread like every Swing
		// call here.
		onEdt(() -> pane.setValue(option));
	}

	/** Answers with file the chooser that item hands out through "FileChooserOpened". */
	static void choose(JMenuItem item, File file) {
		// The listener removes itself on first use, so each choose call answers exactly one
		// chooser. A second chooser from the same item needs another choose.
		item.addPropertyChangeListener("FileChooserOpened", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				item.removePropertyChangeListener("FileChooserOpened", this);
				// The chooser arrives as the event's old value. approve waits on its own thread
				// because this listener may run on the event thread, which the modal chooser then
				// blocks.
				approve((JFileChooser) evt.getOldValue(), file);
			}
		});
	}

	static void approve(JFileChooser chooser, File file) {
		new Thread(() -> {
			try {
				// Waits up to 200 × 50 ms for the chooser to appear. If it never does, approval
				// runs anyway, and the clicked task's own timeout reports the failure.
				for (int i = 0; i < 200 && !chooser.isShowing(); i++)
					Thread.sleep(50);
				onEdt(() -> {
					chooser.setSelectedFile(file);
					// approveSelection closes the dialog with the approve option, so the code
					// under test sees file as the user's pick.
					chooser.approveSelection();
				});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}).start();
	}

	MLInternalFrame selected() {
		// Every New or Open is expected to leave its frame selected, and the tests read frames
		// back through this.
		return (MLInternalFrame) desktop.getSelectedFrame();
	}

	MLInternalFrame open(File file) throws Exception {
		// The answer is registered before the click because the click's action announces the
		// chooser and then waits in it.
		choose(menu.getOpenMenuItem(), file);
		done(click(menu.getOpenMenuItem()));
		return selected();
	}

	static void type(MLInternalFrame frame, String text) throws Exception {
		// replaceSelection inserts at the caret as typing does, so the edit listener fires. The
		// caret starts at 0 and moves past each insert, so typing "€" into "one\n" gives "€one\n".
		onEdt(() -> frame.editorPane.replaceSelection(text));
	}

	File write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), name);
		// Files.writeString writes UTF-8, the same charset SaveMenuItem writes, so the euro sign
		// round-trips.
		Files.writeString(file.toPath(), text);
		return file;
	}

	static String read(File file) throws Exception {
		return Files.readString(file.toPath());
	}

	/** Whether this JVM still holds a handle open on file. */
	static boolean held(File file) throws Exception {
		// Entries of /proc/self/fd are symbolic links to the files this process has open.
		// Files.list throws where that directory does not exist.
		try (Stream<Path> handles = Files.list(Paths.get("/proc/self/fd"))) {
			return handles.anyMatch(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(file.toPath());
				} catch (IOException e) {
					// A descriptor closed between listing and reading, or one that is not a plain
					// file path, counts as no match.
					return false;
				}
			});
		}
	}

	@Test
	public void theMenuHoldsItsItemsAndRecentFilesComeFromConfTxt() throws Exception {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < menu.getItemCount(); i++)
			if (menu.getItem(i) != null)
				names.add(menu.getItem(i).getText());
		// getItem returns null for separators, which are skipped, so this list is the exact order
		// of the real items.
		assertEquals(List.of("New", "Open", "Save", "SaveAs", "Recent Files", "Exit"), names);
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK), menu.getNewMenuItem().getAccelerator());
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK), menu.getOpenMenuItem().getAccelerator());
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK), FileMenu.getSaveMenuItem().getAccelerator());
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK), menu.getSaveAsMenuItem().getAccelerator());
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK), menu.getExitMenuItem().getAccelerator());

		// Newest (last line) first, at most maxEntriesInRecentFilesMenu of them.
		List<String> lines = new ArrayList<>();
		for (int i = 0; i < 10; i++)
			lines.add("/p" + i);
		Files.write(conf, lines);
		// A new FileMenu rereads conf.txt. It is never added to a window; its recent items are
		// read through FileMenu's static getter.
		onEdt(() -> new FileMenu(desktop));
		// Ten lines /p0 to /p9 and 8 slots: newest first gives /p9 down to /p2, and /p1 and /p0
		// are left out.
		assertEquals(List.of("/p9", "/p8", "/p7", "/p6", "/p5", "/p4", "/p3", "/p2"), recentEntries());
		// Fewer lines than slots: each one, once.
		Files.write(conf, lines.subList(0, 3));
		onEdt(() -> new FileMenu(desktop));
		assertEquals(List.of("/p2", "/p1", "/p0"), recentEntries());

		// A missing conf.txt is reported and created.
		Files.delete(conf);
		// Built with later because the missing-file message is a modal dialog. answer dismisses
		// it, then done waits for the constructor to finish.
		FutureTask<Object> building = later(() -> new FileMenu(desktop));
		answer(JOptionPane.OK_OPTION);
		done(building);
		assertTrue(Files.exists(conf));
	}

	static List<String> recentEntries() {
		List<String> entries = new ArrayList<>();
		for (int i = 0; i < FileMenu.getRecentFilesMenuItem().getItemCount(); i++)
			entries.add(FileMenu.getRecentFilesMenuItem().getItem(i).getText());
		return entries;
	}

	@Test
	public void newAndOpenMakeFramesAndAnEditMarksTheFrameChangedOnce() throws Exception {
		done(click(menu.getNewMenuItem()));
		MLInternalFrame untitled = selected();
		assertEquals("Untitled1", untitled.getTitle());
		// The new-file table holds the bare name, not a path.
		assertEquals("Untitled1", FileMenu.getInternalFramesNewFileNamesHashTable().get(untitled));
		done(click(menu.getNewMenuItem()));
		assertEquals("Untitled2", selected().getTitle());

		File file = write("a.txt", "one\r\ntwo \u20ac");
		MLInternalFrame opened = open(file);
		assertEquals(file.getAbsolutePath(), opened.getTitle());
		// The loaded text has the "\r\n" turned into "\n", a final "\n" added after the last line,
		// and the euro sign decoded intact.
		assertEquals("one\ntwo \u20ac\n", opened.editorPane.getText());
		// Loading must release the file handle.
		assertFalse(held(file));
		assertEquals(file.getAbsolutePath(), FileMenu.getInternalFramesOpenFileNamesHashTable().get(opened));
		assertTrue(FileMenu.getRecentFileEntriesVector().contains(file.getAbsolutePath()));
		assertFalse(opened.getChanged());

		type(opened, "x");
		// Two edits but one star: the title check below fails if each edit appended its own star.
		type(opened, "y");
		assertTrue(opened.getChanged());
		assertEquals(file.getAbsolutePath() + "*", opened.getTitle());
	}

	@Test
	public void saveWritesAnOpenedFileInPlaceAndAsksANewFileForItsName() throws Exception {
		File file = write("a.txt", "one\n");
		MLInternalFrame opened = open(file);
		type(opened, "\u20ac");
		// No chooser: one would keep the click from ending.
		done(click(FileMenu.getSaveMenuItem()));
		// The typed euro sign went in front of the old text and was written as UTF-8 over the same
		// path.
		assertEquals("\u20acone\n", read(file));
		assertFalse(opened.getChanged());
		// The star the edit added is gone after the save.
		assertEquals(file.getAbsolutePath(), opened.getTitle());

		done(click(menu.getNewMenuItem()));
		MLInternalFrame untitled = selected();
		type(untitled, "new text");
		File target = new File(folder.getRoot(), "b.txt");
		// The new frame is not in the open-file table, so Save falls back to SaveAs; this answers
		// that chooser.
		choose(FileMenu.getSaveMenuItem(), target);
		done(click(FileMenu.getSaveMenuItem()));
		assertEquals("new text", read(target));
		assertEquals(target.getAbsolutePath(), untitled.getTitle());
		// After SaveAs, the frame moves to the open-file table under the absolute path and out of
		// the new-file table, so the next Save needs no chooser.
		assertEquals(target.getAbsolutePath(), FileMenu.getInternalFramesOpenFileNamesHashTable().get(untitled));
		assertFalse(FileMenu.getInternalFramesNewFileNamesHashTable().containsKey(untitled));

		// Now an opened file, it is saved in place.
		type(untitled, "more ");
		// There is no choose call here: a chooser would block the click and done would time out.
		done(click(FileMenu.getSaveMenuItem()));
		assertEquals("new textmore ", read(target));
	}

	@Test
	public void saveAsWritesANewNameAndReplacesAnExistingFileOnlyAfterYes() throws Exception {
		MLInternalFrame opened = open(write("a.txt", "one\n"));
		File renamed = new File(folder.getRoot(), "renamed.txt");
		choose(menu.getSaveAsMenuItem(), renamed);
		done(click(menu.getSaveAsMenuItem()));
		assertEquals("one\n", read(renamed));
		assertEquals(renamed.getAbsolutePath(), opened.getTitle());
		assertEquals(renamed.getAbsolutePath(), FileMenu.getInternalFramesOpenFileNamesHashTable().get(opened));

		File existing = write("existing.txt", "old");
		type(opened, "\u20ac");
		choose(menu.getSaveAsMenuItem(), existing);
		// Picking an existing file raises a confirm dialog, and the click waits in it.
		FutureTask<Object> refused = click(menu.getSaveAsMenuItem());
		answer(JOptionPane.NO_OPTION);
		// No leaves the existing file as it was. The one-shot chooser answer is used up, so trying
		// again needs a second choose.
		done(refused);
		assertEquals("old", read(existing));

		choose(menu.getSaveAsMenuItem(), existing);
		FutureTask<Object> replaced = click(menu.getSaveAsMenuItem());
		answer(JOptionPane.YES_OPTION);
		done(replaced);
		assertEquals("\u20acone\n", read(existing));
		assertFalse(opened.getChanged());
		assertEquals(existing.getAbsolutePath(), opened.getTitle());
		assertEquals(existing.getAbsolutePath(), FileMenu.getInternalFramesOpenFileNamesHashTable().get(opened));
	}

	@Test
	public void aRecentFilesEntryReopensItsFile() throws Exception {
		File file = write("a.txt", "recent\n");
		// The last line, a.txt, is the newest, so it becomes item 0 and the other line comes after
		// it.
		Files.write(conf, List.of("/elsewhere/older.txt", file.getAbsolutePath()));
		onEdt(() -> new FileMenu(desktop));
		done(click(FileMenu.getRecentFilesMenuItem().getItem(0)));
		MLInternalFrame reopened = selected();
		assertEquals("recent\n", reopened.editorPane.getText());
		assertEquals(file.getAbsolutePath(), FileMenu.getInternalFramesOpenFileNamesHashTable().get(reopened));
	}

	@Test
	public void closingAFrameAsksOnlyWhenItChanged() throws Exception {
		MLInternalFrame unchanged = open(write("a.txt", "a\n"));
		// An unchanged frame closes with no dialog; a dialog would make done time out.
		done(later(unchanged::doDefaultCloseAction));
		assertTrue(unchanged.isClosed());

		File file = write("b.txt", "b\n");
		MLInternalFrame changed = open(file);
		type(changed, "\u20ac");
		FutureTask<Object> cancelled = later(changed::doDefaultCloseAction);
		// Cancel keeps the frame open and writes nothing.
		answer(JOptionPane.CANCEL_OPTION);
		done(cancelled);
		assertFalse(changed.isClosed());

		FutureTask<Object> saved = later(changed::doDefaultCloseAction);
		// Yes writes the edit to the frame's file, closes the frame and releases the file.
		answer(JOptionPane.YES_OPTION);
		done(saved);
		assertTrue(changed.isClosed());
		assertEquals("\u20acb\n", read(file));
		assertFalse(held(file));

		MLInternalFrame discarded = open(file);
		type(discarded, "y");
		FutureTask<Object> notSaved = later(discarded::doDefaultCloseAction);
		// No closes the frame without writing, so the file keeps the earlier save.
		answer(JOptionPane.NO_OPTION);
		done(notSaved);
		assertTrue(discarded.isClosed());
		assertEquals("\u20acb\n", read(file));

		// A new file's Yes asks for a name first, offering the new-file name plus ".txt".
		done(click(menu.getNewMenuItem()));
		MLInternalFrame untitled = selected();
		type(untitled, "fresh");
		File target = new File(folder.getRoot(), "fresh.txt");
		FutureTask<Object> named = later(untitled::doDefaultCloseAction);
		answer(JOptionPane.YES_OPTION);
		// The chooser for an unnamed frame comes preselected with the new-file name plus ".txt".
		JFileChooser chooser = showing(JFileChooser.class);
		assertEquals("Untitled1.txt", chooser.getSelectedFile().getName());
		// This chooser was found by polling, not announced to a choose listener, so it is approved
		// directly.
		approve(chooser, target);
		done(named);
		assertTrue(untitled.isClosed());
		assertEquals("fresh", read(target));
		assertFalse(held(target));

		// A failed write shows the error and keeps the frame open with its text.
		File gone = folder.newFolder("gone");
		MLInternalFrame unwritable = open(write("gone/c.txt", "c\n"));
		type(unwritable, "z");
		// Deleting the file and then its directory makes the write on Yes fail. The second answer
		// dismisses the error message.
		Files.delete(new File(gone, "c.txt").toPath());
		Files.delete(gone.toPath());
		FutureTask<Object> failed = later(unwritable::doDefaultCloseAction);
		answer(JOptionPane.YES_OPTION);
		answer(JOptionPane.OK_OPTION);
		done(failed);
		// After the failed write the frame stays open, keeping its edits.
		assertFalse(unwritable.isClosed());

		done(click(menu.getNewMenuItem()));
		MLInternalFrame unsaved = selected();
		type(unsaved, "kept");
		FutureTask<Object> unnamed = later(unsaved::doDefaultCloseAction);
		answer(JOptionPane.YES_OPTION);
		// A name inside the deleted directory also fails to write, and the frame stays open and
		// listed as a new file.
		approve(showing(JFileChooser.class), new File(gone, "d.txt"));
		answer(JOptionPane.OK_OPTION);
		done(unnamed);
		assertFalse(unsaved.isClosed());
		assertTrue(FileMenu.getInternalFramesNewFileNamesHashTable().containsKey(unsaved));
	}

	/** Runs in a child JVM: one frame, then Exit. */
	public static class ExitProgram {
		public static void main(String[] args) throws Exception {
			// Everything, the Exit click included, runs in one invokeAndWait. The parent only sees
			// the printed lines and the exit status.
			SwingUtilities.invokeAndWait(() -> {
				JFrame window = new JFrame("ExitProgram");
				JDesktopPane desktop = new JDesktopPane();
				window.setContentPane(desktop);
				window.setSize(400, 300);
				window.setVisible(true);
				FileMenu menu = new FileMenu(desktop);
				menu.getNewMenuItem().doClick();
				desktop.getSelectedFrame().addInternalFrameListener(new InternalFrameAdapter() {
					public void internalFrameClosed(InternalFrameEvent e) {
						// Printed so the parent can tell the frame was really closed before the
						// JVM ended.
						System.out.println("frame closed");
					}
				});
				menu.getExitMenuItem().doClick();
			});
		}
	}

	@Test
	public void exitClosesTheFramesAndEndsTheProgramWithStatusZero() throws Exception {
		File output = folder.newFile("exit.out");
		// Combined output goes to a file, and the assertion messages print it if the child
		// misbehaves.
		Process child = VersionManagerTest.childJvm(ExitProgram.class).redirectErrorStream(true).redirectOutput(output).start();
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		assertEquals(read(output), 0, child.exitValue());
		assertTrue(read(output), read(output).contains("frame closed"));
	}

	@Test
	public void windowClosingMergesConfTxtAndClosesTheFramesWithOneIconified() throws Exception {
		File a = write("a.txt", "a\n");
		File b = write("b.txt", "b\n");
		// Three lines with a cap of 3: a is already present and moves to the end rather than
		// repeating, and adding b pushes out the oldest line, /p1.
		Files.write(conf, List.of("/p1", a.getAbsolutePath(), "/p2"));
		menu.setMaxEntriesInConfFile(3);
		MLInternalFrame iconified = open(a);
		MLInternalFrame second = open(b);
		onEdt(() -> {
			try {
				// An iconified frame is included so the close path has to reach it too.
				iconified.setIcon(true);
			} catch (PropertyVetoException e) {
				throw new RuntimeException(e);
			}
		});
		// Calls the listener directly instead of closing the window, so this JVM and window stay
		// up to check the result.
		done(later(() -> menu.getDefaultClosingListener().windowClosing(new WindowEvent(window, WindowEvent.WINDOW_CLOSING))));
		// a moved to the end, b added, and the oldest line cut.
		assertEquals(List.of("/p2", a.getAbsolutePath(), b.getAbsolutePath()), Files.readAllLines(conf));
		assertTrue(second.isClosed());
	}

	@Test
	public void theCustomisingCallsTakeEffect() throws Exception {
		KeyStroke ctrlM = KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK);
		menu.setKeyStrokeForNewMenuItem(ctrlM);
		assertEquals(ctrlM, menu.getNewMenuItem().getAccelerator());

		List<String> heard = new ArrayList<>();
		menu.addOpenMenuItemActionListener(e -> heard.add(e.getActionCommand()));
		// With the default listener off, the click reaches only the added listener, which records
		// the action command, the item text "Open".
		menu.disableDefaultOpenMenuItemListener();
		// The default listener's chooser would keep the click from ending.
		done(click(menu.getOpenMenuItem()));
		assertEquals(List.of("Open"), heard);

		// Out-of-range caps: -1 for conf.txt reads back as 20, -1 for the menu as 4, and 30 for
		// the menu as 20.
		menu.setMaxEntriesInConfFile(-1);
		assertEquals(20, menu.getMaxEntriesInConfFile());
		menu.setMaxEntriesInRecentFilesMenu(-1);
		assertEquals(4, menu.getMaxEntriesInRecentFilesMenu());
		menu.setMaxEntriesInRecentFilesMenu(30);
		assertEquals(20, menu.getMaxEntriesInRecentFilesMenu());
	}
}
