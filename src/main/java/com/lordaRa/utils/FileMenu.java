package com.lordaRa.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * The FileMenu is intended mainly as 
 * a helper class for MDI applications makers<br>
 * , who intends to provide the standard editor facilities 
 * for working on text files<br>
 * Currently the menu items New,Open,Save,Save As,Recent Files,Exit<br>
 * are implemented. There are certain important aspects<br>
 * that the FileMenu Class takes care of.<br>
 * <br>
 * <UL>
 * <LI> It automatically adds the internal frame to the container.<br>
 * <LI>It Maintains the list of Files Opened in Internal Frames<br>
 * i.e the Hashtable internalFrameOpenFileNames is maintained<br>
 * with the introduction of every new internal frame<br>
 * <LI> A vector recentFileEntries is maintained with file names <br>
 * as they are opened .<br>
 * <LI> The Hashtable internalFrameOpenFileNames is maintained until<br>
 * the internal frames gets closed.<br>
 * <LI> The list of recent file names is appended to the file conf.txt<br>
 * reflecting the files as they are closed<br>
 * <LI> If the file is already in list the entry is removed from it's previous position <br>
 * and gets added to end of the list.<br>
 * <LI> Once the number of entries in the list exceeds the maxEntriesInConfFile<br>
 * the removal of old file names from conf.txt happens<br>
 * </UL>
 * The user can either make use the default listeners offered by<br>
 * FileMenu class or can do the entire processing himself<br>
 * The methods that are of importance to Users of the Class file Menu are<br>
 * <UL>
 * <LI>public void setKeyStrokeForxxxxxMenuItem(KeyStroke)<br>
 * <LI>public void setMaxEntriesInConfFile(int)<br>
 * <LI>public void setMaxEntriesInRecentFilesMenu(maxEntries <= maxEntriesInConfFile)<br> 
 * <LI>public void addNewMenuItemActionListener(ActionListener)<br>
 * <LI>public void addOpenMenuItemActionListener(ActionListener)<br>
 * <LI>public void addSaveMenuItemActionListener(ActionListener)<br>
 * <LI>public void addSaveAsMenuItemActionListener(ActionListener)<br>
 * <LI>public void addRecentFilesMenuItemActionListener(ActionListener)<br>
 * <LI>public void addExitMenuItemActionListener(ActionListener)<br>
 * <LI>public void disableDefaultNewMenuItemListener()<br>
 * <LI>public void disableDefaultOpenMenuItemListener()<br>
 * <LI>public void disableDefaultSaveMenuItemListener()<br>
 * <LI>public void disableDefaultSaveAsMenuItemListener()<br>
 * <LI>public void disableDefaultRecentFilesMenuItemListener()<br>
 * <LI>public void disableDefaultExitMenuItemListener()<br>
 * <LI>public WindowListener getDefaultClosingListener()<br>
 * </UL>
*/

public class FileMenu extends JMenu
{

 	Container container;
	NewMenuItem newMenuItem;
	OpenMenuItem openMenuItem;
	/**
	 * Static, so getSaveMenuItem and InternalFrameClosingHandler can reach it without an instance.
	 * Building a second FileMenu replaces it.
	 */
	private static SaveMenuItem saveMenuItem;
	SaveAsMenuItem saveAsMenuItem;
	public static RecentFilesMenuItem recentFilesMenuItem;
	ExitMenuItem exitMenuItem;
	JSeparator separatorOne;
	JSeparator separatorTwo;
	JSeparator separatorThree;
	
	KeyStroke newMenuItemKeyStroke;
	KeyStroke openMenuItemKeyStroke;
	KeyStroke saveMenuItemKeyStroke;
	KeyStroke saveAsMenuItemKeyStroke;
char recentFilesMenuItemKeyStroke;
	KeyStroke exitMenuItemKeyStroke;
	/**
	 * These tables are shared by every FileMenu and its handlers. Each constructor call replaces
	 * them with empty ones.
	 */
	static Hashtable internalFrameOpenFileNames;
	static Hashtable internalFrameNewFileNames;
	static Vector recentFileEntries;
	/**
	 * By default conf.txt keeps the newest 20 paths and the submenu shows the newest 8.
	 */
	static int maxEntriesInConfFile=20;
	static int maxEntriesInRecentFilesMenu=8;
	
public FileMenu(Container container)	{

		super("File");
		setMnemonic('F');
		this.container=container;
		new VersionManager("FM_1.1",false);
		internalFrameOpenFileNames=new Hashtable();
		internalFrameNewFileNames=new Hashtable();
		recentFileEntries=new Vector();
		newMenuItem=new NewMenuItem(container);
		add(newMenuItem);
		openMenuItem=new OpenMenuItem(container);
		add(openMenuItem);
		separatorOne=new JSeparator();
		add(separatorOne);
		saveMenuItem=new SaveMenuItem(container);
		add(saveMenuItem);
		saveAsMenuItem=new SaveAsMenuItem(container);
		add(saveAsMenuItem);
		separatorTwo=new JSeparator();
		add(separatorTwo);
		recentFilesMenuItem=new RecentFilesMenuItem(container);
		add(recentFilesMenuItem);
		separatorThree=new JSeparator();
		add(separatorThree);
		exitMenuItem=new ExitMenuItem(container);
		add(exitMenuItem);
	
		// Builds the submenu from conf.txt. If the file is missing, an info dialog is shown and an
		// empty conf.txt is created.
		updateRecentFilesMenu(recentFilesMenuItem);
		
	}
	
public FileMenu(Container container,KeyStroke newMenuItemKeyStroke,KeyStroke openMenuItemKeyStroke,KeyStroke saveMenuItemKeyStroke,KeyStroke saveAsMenuItemKeyStroke,char recentFilesMenuItemKeyStroke,KeyStroke exitMenuItemKeyStroke)	{

		// The items are first built with their default accelerators and then overridden. Passing
		// null removes an accelerator.
		this(container);
		new VersionManager("FM_1.1",false);
		this.newMenuItemKeyStroke=newMenuItemKeyStroke;
		setKeyStrokeForNewMenuItem(newMenuItemKeyStroke);
		this.openMenuItemKeyStroke=openMenuItemKeyStroke;
		setKeyStrokeForOpenMenuItem(openMenuItemKeyStroke);
		this.saveMenuItemKeyStroke=saveMenuItemKeyStroke;
		setKeyStrokeForSaveMenuItem(saveMenuItemKeyStroke);
		this.saveAsMenuItemKeyStroke=saveAsMenuItemKeyStroke;
		setKeyStrokeForSaveAsMenuItem(saveAsMenuItemKeyStroke);
		this.recentFilesMenuItemKeyStroke=recentFilesMenuItemKeyStroke;
		setKeyStrokeForRecentFilesMenuItem(recentFilesMenuItemKeyStroke);		
		this.exitMenuItemKeyStroke=exitMenuItemKeyStroke;
		setKeyStrokeForExitMenuItem(exitMenuItemKeyStroke);

		updateRecentFilesMenu(recentFilesMenuItem);
}
	
public void setKeyStrokeForNewMenuItem(KeyStroke newMenuItemKeyStroke)
{
	newMenuItem.setKeyStrokeForNewMenuItem(newMenuItemKeyStroke);
	
}

public void setKeyStrokeForOpenMenuItem(KeyStroke openMenuItemKeyStroke)
{
	openMenuItem.setAccelerator(openMenuItemKeyStroke);	
}

public void setKeyStrokeForSaveMenuItem(KeyStroke saveMenuItemKeyStroke)
{
	saveMenuItem.setAccelerator(saveMenuItemKeyStroke);
}

public void setKeyStrokeForSaveAsMenuItem(KeyStroke saveAsMenuItemKeyStroke)
{
	saveAsMenuItem.setAccelerator(saveAsMenuItemKeyStroke);
}

public void setKeyStrokeForRecentFilesMenuItem(char recentFilesMenuItemKeyStroke)
{
// The recent-files entry is a JMenu, which takes a mnemonic character rather than an accelerator.
recentFilesMenuItem.setMnemonic(recentFilesMenuItemKeyStroke);
}

public void setKeyStrokeForExitMenuItem(KeyStroke exitMenuItemKeyStroke)
{
	exitMenuItem.setAccelerator(exitMenuItemKeyStroke);
}


public void addNewMenuItemActionListener(ActionListener newMenuItemActionListener)
{
	newMenuItem.addActionListener(newMenuItemActionListener);
}

public void addOpenMenuItemActionListener(ActionListener openMenuItemActionListener)
{
	openMenuItem.addActionListener(openMenuItemActionListener);
}

public void addSaveMenuItemActionListener(ActionListener saveMenuItemActionListener)
{
	saveMenuItem.addActionListener(saveMenuItemActionListener);
}
 
public void addSaveAsMenuItemActionListener(ActionListener saveAsMenuItemActionListener)
{
	saveAsMenuItem.addActionListener(saveAsMenuItemActionListener);
}

public void addRecentFilesMenuItemActionListener(ActionListener recentFilesMenuItemActionListener)
{
	recentFilesMenuItem.addActionListener(recentFilesMenuItemActionListener);
}

public void addExitMenuItemActionListener(ActionListener exitMenuItemActionListener)
{
	exitMenuItem.addActionListener(exitMenuItemActionListener);
}

/**
 Disables the newMenuItem Default Listener of FileMenu Class<br>
*/ 

public void disableDefaultNewMenuItemListener()
{
	newMenuItem.removeActionListener(newMenuItem);
}

public void disableDefaultOpenMenuItemListener()
{
	openMenuItem.removeActionListener(openMenuItem);
}

public void disableDefaultSaveMenuItemListener()
{
	saveMenuItem.removeActionListener(saveMenuItem);
}

public void disableDefaultSaveAsMenuItemListener()
{
	saveAsMenuItem.removeActionListener(saveAsMenuItem);
}




/**
 * Unlike the other disable methods, this takes the submenu and the separator above Exit out of the
 * menu. The entries inside keep the submenu as their listener.
 */
public void disableDefaultRecentFilesMenuItemListener()
{
	
	remove(recentFilesMenuItem);
	remove(separatorThree);

}

public void disableDefaultExitMenuItemListener()
{
	exitMenuItem.removeActionListener(exitMenuItem);
}


static synchronized Hashtable getInternalFramesOpenFileNamesHashTable()	{

	return internalFrameOpenFileNames;
}

static synchronized Vector getRecentFileEntriesVector()	{

	return recentFileEntries;
}

static synchronized Hashtable getInternalFramesNewFileNamesHashTable()	{

	return internalFrameNewFileNames;
}

static void removeOpenFileEntry(MLInternalFrame internalFrame)	{
	
	internalFrameOpenFileNames.remove(internalFrame);

}

/**
 * Merges recentFileEntries into the lines of conf.txt, newest last, then rewrites the file. An
 * entry already in the file is moved to the end. Only its last copy moves, so earlier duplicates
 * stay. recentFileEntries is not cleared, so every call moves those paths to the end again.
 */
static synchronized void updateConfFile()
{
	PrintWriter confFileWriter=null;
	Vector fileVector=new Vector();	
	Vector recentFileVector=getRecentFileEntriesVector();
	try	{
	BufferedReader bufferReader=new BufferedReader(new FileReader("conf.txt"));
	String line=bufferReader.readLine();
	while(line!=null)	{

		fileVector.add(line);
		line=bufferReader.readLine();
	}
	bufferReader.close();
	
	String fileEntryInVector=null;
	for(int k=0;k<recentFileVector.size();k++)	{
		
		fileEntryInVector=(String)recentFileVector.get(k);
		try	{
		if(fileVector.contains(fileEntryInVector))	{
			int index=fileVector.lastIndexOf(fileEntryInVector);
			fileVector.remove(index);
			fileVector.add(fileEntryInVector);
		}
		else	{
			fileVector.add(fileEntryInVector);
		}
		}
		catch(NoSuchElementException nsee)	{
			
			JOptionPane.showMessageDialog(null,nsee.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		}
	}		

	try	{
	confFileWriter=new PrintWriter(new BufferedWriter(new FileWriter("conf.txt")));
	int i=0;
	// Keeps only the last maxEntriesInConfFile lines. With 22 lines and a limit of 20, writing
	// starts at index 2, so lines 0 and 1 are dropped. A limit of 0 writes an empty file.
	if(fileVector.size()>maxEntriesInConfFile)	
		i=fileVector.size()-maxEntriesInConfFile;
	for(;i<fileVector.size();i++)	{
		confFileWriter.println(fileVector.get(i));
		confFileWriter.flush();
	}
	confFileWriter.close();
	}
	catch(FileNotFoundException fnfe)	{
		
		JOptionPane.showMessageDialog(null,fnfe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
	}
	
	}
	catch(java.io.FileNotFoundException fnfe){
		// When conf.txt is missing, this call merges nothing. Creating the FileWriter leaves an
		// empty conf.txt, so later reads find the file.
		JOptionPane.showMessageDialog(null,"Recent Files Information is Lost.Program will try to Recover","LordaRa:FileMenu",JOptionPane.INFORMATION_MESSAGE);
		try	{
		PrintWriter pwr=new PrintWriter(new BufferedWriter(new FileWriter("conf.txt")));
		pwr.close();
		}
		catch(IOException ioe)	{
			JOptionPane.showMessageDialog(null,ioe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		}
	}
	catch(java.io.IOException ioe)	{
		
		JOptionPane.showMessageDialog(null,ioe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
	}	
}

/**
 * Rebuilds the submenu from scratch. The newest entry, which is the last line of conf.txt, comes
 * first.
 */
static synchronized void updateRecentFilesMenu(RecentFilesMenuItem recentFilesMenu)	{
	
	recentFilesMenu.removeAll();
	
	Vector fileVector=new Vector();	
	try	{
	BufferedReader bufferReader=new BufferedReader(new FileReader("conf.txt"));
	String line=bufferReader.readLine();
	while(line!=null)	{

		fileVector.add(line);
		line=bufferReader.readLine();
	}
	bufferReader.close();
	}
	catch(FileNotFoundException fnfe)	{
		
		JOptionPane.showMessageDialog(null,"Recent File Information is Lost.Program will try to Recover","LordaRa:FileMenu",JOptionPane.INFORMATION_MESSAGE);
		try	{
		PrintWriter pwr=new PrintWriter(new BufferedWriter(new FileWriter("conf.txt")));
		pwr.close();
		}
		catch(IOException ioe)	{
			JOptionPane.showMessageDialog(null,ioe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		}

	}
	catch(IOException ioe)	{

		JOptionPane.showMessageDialog(null,ioe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
	}
	
	JMenuItem tempItem=null;
	try	{
	// runs below index 0 when there are fewer entries than the menu can hold; the exception ends the loop
	for(int i=fileVector.size()-1;i>=fileVector.size()-maxEntriesInRecentFilesMenu;i--)	{
		
		// With 3 lines and 8 slots, the items come from indices 2, 1 and 0. Index -1 then throws.
		tempItem=new JMenuItem((String)fileVector.get(i));
		// Every entry shares the submenu as its listener.
		tempItem.addActionListener(recentFilesMenu);
		recentFilesMenu.add(tempItem);

	}
	}
	catch(ArrayIndexOutOfBoundsException aiobe)	{
	}
}

public int getMaxEntriesInConfFile()	{

	return maxEntriesInConfFile;
}


public int getMaxEntriesInRecentFilesMenu()	{

	return maxEntriesInRecentFilesMenu;
}


public void setMaxEntriesInConfFile(int maxEntries)	{
	
	// A negative value falls back to 20. Zero is accepted.
	if(maxEntries<0)	
		maxEntries=20;
	maxEntriesInConfFile=maxEntries;
}

public void setMaxEntriesInRecentFilesMenu(int maxEntries)	{
	
	// A negative value falls back to 4. The result is capped at the current conf.txt limit: with a
	// limit of 20, asking for 30 gives 20. Lowering the conf.txt limit later does not cap this
	// value again.
	if(maxEntries<0)	
		maxEntries=4;
	int maxEntriesInConfFile=getMaxEntriesInConfFile(); 
	if(maxEntries < maxEntriesInConfFile)
		maxEntriesInRecentFilesMenu=maxEntries;
	else
		maxEntriesInRecentFilesMenu=maxEntriesInConfFile;
}

public WindowListener getDefaultClosingListener()	{

	WindowAdapter windowAdapter=new WindowAdapter()	{

		public void windowClosing(WindowEvent evt)	{
		
			// conf.txt is written before any frame is closed.
			updateConfFile();
			MLInternalFrame tempFrame=null;
			Component []components=container.getComponents();
			int k=0;
			while(components.length>0 && k<components.length)	{
				if(components[k] instanceof MLInternalFrame)	{
					tempFrame=(MLInternalFrame)components[k];
					try	{
						tempFrame.setClosed(true);
					}
					catch(PropertyVetoException pve)	{
						JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
				}
			}
			k++;
		}
	}
	};
	return windowAdapter;
}

public JMenuItem getNewMenuItem()	{

	return newMenuItem;
}

public JMenuItem getOpenMenuItem()	{

return openMenuItem;
}

/**
 * Static getters return the items of the FileMenu built most recently.
 */
public static JMenuItem getSaveMenuItem()	{

return saveMenuItem;
}

public JMenuItem getSaveAsMenuItem()	{

return saveAsMenuItem;
}

public static JMenu getRecentFilesMenuItem()	{

return recentFilesMenuItem;
}

public JMenuItem getExitMenuItem()	{

return exitMenuItem;
}

}
