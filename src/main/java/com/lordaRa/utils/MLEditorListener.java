package com.lordaRa.utils;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Marks its frame as changed on the first edit: the changed flag is set and "*" is appended to the
 * title. Later edits leave the title alone until a save clears the flag.
 */
public class MLEditorListener implements DocumentListener {

	MLInternalFrame internalFrame;

	MLEditorListener(MLInternalFrame internalFrame)	{

		this.internalFrame=internalFrame;
	}

	public void insertUpdate(DocumentEvent e)	{

		markChanged();
	}

	public void removeUpdate(DocumentEvent e)	{

		markChanged();
	}

	public void changedUpdate(DocumentEvent e)	{
	}

	void markChanged()	{

		if(internalFrame.getChanged()==false)	{
			internalFrame.setChanged(true);
			internalFrame.setTitle(internalFrame.getTitle()+"*");
		}
	}
}
