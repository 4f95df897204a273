/*
 * Loads bundled text content from raw resources into public lists that subclass activities read:
 * quiz questions and options, program listings, interview questions and answers, and book
 * chapters. Each loader takes a key string, picks a pair of raw files for it, clears the shared
 * lists and refills them line by line. After a call, the lists hold the content of the latest call
 * whose key matched a branch. The content loaders split a body file into groups at "#####" lines
 * and turn each line of a title file into a ProgramListdata entry numbered from zero. The class
 * also checks for a connected network and shows a rating dialog that records acceptance through
 * SharedPreferencesClass, which onCreate creates.
 */
package com.developer.programmingteacher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * All loaders share one set of lists, so calling getfiledata, getinterviewdata or getbookdata
 * replaces whatever an earlier call to any of them left in program and programlist.
 */
public class BaseActivity extends Activity {


	/**
	 * Kept as a field because both button listeners are built before the dialog exists and dismiss
	 * it through this reference; showDialog assigns it before show(), so it is set by the time a
	 * button can be clicked.
	 */
	AlertDialog alert;
	/**
	 * Stays null until onCreate runs, and the "Rate Now" handler in showDialog calls it.
	 */
	public SharedPreferencesClass pref;
	/**
	 * One entry per line of the selected question resource, in file order, filled only by
	 * gettestdata.
	 */
	public ArrayList<String> questList = new ArrayList<String>();
	/**
	 * One entry per line of the selected option resource, read separately from the question file;
	 * nothing here checks that the two lists line up in size.
	 */
	public ArrayList<String> optionList = new ArrayList<String>();
	/**
	 * Each inner list is one group of body lines, cut at "#####" lines by getfiledata,
	 * getinterviewdata and getbookdata.
	 */
	public ArrayList<ArrayList<String>> program = new ArrayList<ArrayList<String>>();
	/**
	 * One entry per line of the title resource; each entry's position equals its own index in this
	 * list.
	 */
	public ArrayList<ProgramListdata> programlist = new ArrayList<ProgramListdata>();
	/**
	 * Display label set by gettestdata; stays as it was when the key matches no branch.
	 */
	String testtype = "";

	/**
	 * Returns true as soon as any network that ConnectivityManager reports is in the CONNECTED
	 * state. Returns false when the service is unavailable, when it reports no networks, or when
	 * none is connected. It checks only the reported link state and makes no request to any host.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService can return null, and this guard turns that case into a plain false.
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					// One connected network is enough: with mobile data disconnected and Wi-Fi
					// connected, the loop returns true when it reaches the Wi-Fi entry.
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Subclasses must call through to this method, because pref is created here and showDialog's
	 * rate button uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pref = new SharedPreferencesClass();

	}

	/**
	 * Fills questList and optionList from the question and option resources chosen by ttype and
	 * sets testtype to a readable label. Recognised keys are "ctest", "cplstest", "javatest",
	 * "androidtest", "csharp" and "php". Any other key leaves both lists and testtype as they
	 * were. A read error stops that file's loop early and is ignored, so the list keeps the lines
	 * read before the error. A null ttype throws at the first comparison.
	 */
	void gettestdata(String ttype) {

		InputStream is;
		String line;
		// Only this key is compared ignoring case, so "CTest" selects C, while "JavaTest" matches
		// no branch because the later keys use equals.
		if (ttype.equalsIgnoreCase("ctest")) {
			testtype = "C Programming";
			// Both lists are cleared before reading, so calling this twice with the same key does
			// not append a second copy of the data.
			questList.clear();
			optionList.clear();
			is = getResources().openRawResource(R.raw.cquest1);
			// InputStreamReader is built without a charset, so bytes are decoded with the platform
			// default charset.
			InputStreamReader stream = new InputStreamReader(is);
			BufferedReader fileReader = new BufferedReader(stream);
			try {
				// readLine strips the line terminator and returns null at end of stream. A blank
				// line becomes an empty string, so it still takes a slot and the indexes of later
				// lines do not shift.
				while ((line = fileReader.readLine()) != null) {
					questList.add(line);
				}
			} catch (Exception e) {

			}
			is = getResources().openRawResource(R.raw.copt1);
			InputStreamReader optstream = new InputStreamReader(is);
			BufferedReader optReader = new BufferedReader(optstream);
			try {
				// Same loop as for the questions, reading into optionList; the two files are read
				// independently.
				while ((line = optReader.readLine()) != null) {
					optionList.add(line);
				}
			} catch (Exception e) {

			}

		} else if (ttype.equals("cplstest")) {
			// The C++ branch follows the same steps as the C branch, using its own pair of
			// resources.
			testtype = "C++ Programming";
			questList.clear();
			optionList.clear();
			is = getResources().openRawResource(R.raw.cplusquestfile);
			InputStreamReader stream = new InputStreamReader(is);
			BufferedReader fileReader = new BufferedReader(stream);
			try {
				while ((line = fileReader.readLine()) != null) {
					questList.add(line);
				}
			} catch (Exception e) {

			}
			is = getResources().openRawResource(R.raw.cplusoptfile);
			InputStreamReader optstream = new InputStreamReader(is);
			BufferedReader optReader = new BufferedReader(optstream);
			try {
				while ((line = optReader.readLine()) != null) {
					optionList.add(line);
				}
			} catch (Exception e) {

			}

		} else if (ttype.equals("javatest")) {
			// Java branch: same clear-then-read order, with the Java question and option
			// resources.
			testtype = "Java Programming";
			questList.clear();
			optionList.clear();
			is = getResources().openRawResource(R.raw.jquest);
			InputStreamReader stream = new InputStreamReader(is);
			BufferedReader fileReader = new BufferedReader(stream);
			try {
				while ((line = fileReader.readLine()) != null) {
					questList.add(line);
				}
			} catch (Exception e) {

			}
			is = getResources().openRawResource(R.raw.joption);
			InputStreamReader optstream = new InputStreamReader(is);
			BufferedReader optReader = new BufferedReader(optstream);
			try {
				while ((line = optReader.readLine()) != null) {
					optionList.add(line);
				}
			} catch (Exception e) {

			}
		}  else if (ttype.equals("androidtest")) {
				// Android branch: same steps, selected only by the exact lowercase key.
				testtype = "Android Programming";
				questList.clear();
				optionList.clear();
				is = getResources().openRawResource(R.raw.andoidquest);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					while ((line = fileReader.readLine()) != null) {
						questList.add(line);
					}
				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.androidopt);
				InputStreamReader optstream = new InputStreamReader(is);
				BufferedReader optReader = new BufferedReader(optstream);
				try {
					while ((line = optReader.readLine()) != null) {
						optionList.add(line);
					}
				} catch (Exception e) {

				}
			} else if (ttype.equals("csharp")) {
				// The key "csharp" gives the label ".Net Programming" here; the same key string
				// has a separate meaning in the content loaders below.
				testtype = ".Net Programming";
				questList.clear();
				optionList.clear();
				is = getResources().openRawResource(R.raw.csharpquest);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					while ((line = fileReader.readLine()) != null) {
						questList.add(line);
					}
				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.csharpopt);
				InputStreamReader optstream = new InputStreamReader(is);
				BufferedReader optReader = new BufferedReader(optstream);
				try {
					while ((line = optReader.readLine()) != null) {
						optionList.add(line);
					}
				} catch (Exception e) {

				}
			} else if (ttype.equals("php")) {
				// PHP branch: the last recognised key, so for any other string this method changes
				// nothing.
				testtype = "Php Programming";
				questList.clear();
				optionList.clear();
				is = getResources().openRawResource(R.raw.phpquest);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					while ((line = fileReader.readLine()) != null) {
						questList.add(line);
					}
				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.phpopt);
				InputStreamReader optstream = new InputStreamReader(is);
				BufferedReader optReader = new BufferedReader(optstream);
				try {
					while ((line = optReader.readLine()) != null) {
						optionList.add(line);
					}
				} catch (Exception e) {

				}
			}
		}

		/**
		 * Loads program listings for ptype: the body resource is split into groups in program, and
		 * each line of the list resource becomes a titled entry in programlist. Recognised keys
		 * are "csharp", "android", "cplsprogram", "cprogram", "phpprogram", "Htmlprogram" and
		 * "javaprogram". An unknown key clears nothing and leaves the previous listings in place.
		 * Read errors are ignored, and whatever was read before them is kept.
		 */
		void getfiledata(String ptype) {

			// Counts title lines from zero. Only one branch runs per call, so the counter always
			// starts fresh for the list being built.
			int position = 0;
			InputStream is;
			String line;

			// "csharp", "android" and "javaprogram" are matched ignoring case. "cplsprogram",
			// "cprogram", "phpprogram" and "Htmlprogram" must match exactly, including the capital
			// H.
			if (ptype.equalsIgnoreCase("csharp")) {
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.chashprogram);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					// Collects the lines of the group being read until the next separator closes
					// it.
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						// Worked example: the lines A, B, #####, C, #####, D give program = [[A,
						// B], [#####, C]]. Each separator stores the current group and starts a
						// new one. Lines after the last separator (here D) are never added to
						// program, and a separator on the first line would store an empty group.
						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						// This runs after the new list is created, so the separator line itself
						// becomes the first line of the next group. Only the first group lacks a
						// leading "#####".
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.chashprogramlist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						// Each line of the title file becomes one entry, whether or not a matching
						// group exists in program.
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						// The position equals the entry's index: the third title line gets
						// position 2.
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equalsIgnoreCase("android")) {
				// Android listings: same split-and-title steps with the Android program resources.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.androidprogram);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.androidprogramlist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("cplsprogram")) {
				// C++ listings, selected only by the exact key "cplsprogram".
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.cplsprograms);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.cplsprogramlist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("cprogram")) {
				// C listings, selected only by the exact key "cprogram".
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.cprograms);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.cprogramlist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("phpprogram")) {
				// PHP listings. The body and title resources differ in naming from the other
				// branches, but they are parsed the same way.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.phpprogms);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.phplist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("Htmlprogram")) {
				// HTML listings. The same htmlprogs and htmllist resources are also read by
				// getinterviewdata and getbookdata for this key, so all three give identical data.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.htmlprogs);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.htmllist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}
			} else if (ptype.equalsIgnoreCase("javaprogram")) {
				// Java listings, matched ignoring case like "csharp" and "android".
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.javaprograms);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}

				is = getResources().openRawResource(R.raw.javaprogramlist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}
			}

		}

		/**
		 * Loads interview content for ptype with the same parsing as getfiledata. The answer
		 * resource is split into groups at "#####" lines in program, and each line of the question
		 * resource becomes a numbered entry in programlist. The same keys are accepted with the
		 * same case rules. An unknown key leaves both lists untouched.
		 */
		void getinterviewdata(String ptype) {

			// Numbers the question lines from zero within this call.
			int position = 0;
			InputStream is;
			String line;

			if (ptype.equalsIgnoreCase("csharp")) {
				// The C# interview data replaces any listing or chapter data already held in the
				// shared lists.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.csharpinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.csharpinterviewquestion);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("cplsprogram")) {
				// C++ interview answers are grouped by separator, and the question titles come
				// from the matching question resource.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.cplusinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.cplusinterviewquestion);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("cprogram")) {
				// C interview branch, same steps and exact-key match.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.cinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.cinterviewquestion);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("phpprogram")) {
				// The PHP interview resources read here are also read by getbookdata for
				// "phpprogram".
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.phpinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.phpinterviewquest);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("Htmlprogram")) {
				// Reads the same HTML program resources as getfiledata rather than separate
				// interview files, so this key gives the HTML program listing.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.htmlprogs);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.htmllist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}
			} else if (ptype.equalsIgnoreCase("android")) {

				// Android interview branch, matched ignoring case.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.androidinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.androidinterviewquestion);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equalsIgnoreCase("javaprogram")) {

				// Java interview branch. The answer and question resources are each read in full,
				// the same way as in the other branches.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(
						R.raw.javainterwiewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.javainterviewquest);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			}
		}

		/**
		 * Shows a rating prompt with two buttons. "Rate Now" opens the app's store page and, only
		 * when an activity handled the intent, records the rating through pref. "Rate Later" just
		 * dismisses the prompt. It needs onCreate to have run so that pref is set.
		 */
		void showDialog() {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Message");
			builder.setMessage("Rate this Application");
			builder.setPositiveButton("Rate Now",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The market scheme URI is built from getPackageName, so it points to
							// this installed package's listing in whatever app handles that
							// scheme.
							Uri uri = Uri.parse("market://details?id="
									+ getPackageName());
							Intent myAppLinkToMarket = new Intent(
									Intent.ACTION_VIEW, uri);
							// The order matters: the rate flag is saved only after startActivity
							// returns, so a device with no handler for the URI does not record the
							// app as rated.
							try {
								startActivity(myAppLinkToMarket);
								// Stores true in preferences through SharedPreferencesClass, with
								// this activity as the context.
								pref.setRate(BaseActivity.this, true);
								alert.dismiss();
							} catch (ActivityNotFoundException e) {
								// Reached when no installed app can handle the market URI; the
								// rate flag is not saved in this case.
								Toast.makeText(BaseActivity.this,
										" unable to find market app",
										Toast.LENGTH_LONG).show();
							}

						}
					});
			builder.setNegativeButton("Rate Later",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Dismisses through the field, which showDialog set before the dialog
							// was shown.
							alert.dismiss();
						}
					});
			// The dialog is created and stored in the field before show(), so both listeners see a
			// non-null alert when clicked.
			alert = builder.create();
			alert.show();
		}

		/**
		 * Loads book content for ptype with the same grouping and numbering as getfiledata.
		 * Chapter text goes into program and topic titles into programlist. Only some keys have
		 * separate book resources: "csharp" and "phpprogram" read the interview resources, and
		 * "Htmlprogram" reads the HTML program resources. An unknown key leaves the shared lists
		 * unchanged.
		 */
		void getbookdata(String ptype) {

			// Numbers topic lines from zero within this call.
			int position = 0;
			InputStream is;
			String line;

			// This branch reads the C# interview answer and question resources, so it produces the
			// same lists as getinterviewdata("csharp").
			if (ptype.equalsIgnoreCase("csharp")) {
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.csharpinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.csharpinterviewquestion);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("cplsprogram")) {
				// C++ book: chapters are split at "#####" lines and topics are numbered from the
				// matching topics resource.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.cplusbookchapter);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.cplusbooktopics);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("cprogram")) {
				// C book branch, using the chapter and topic resources and matching the exact key
				// "cprogram".
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.cebookchapters);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.cebooktopics);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("phpprogram")) {
				// Reads the PHP interview resources, giving the same result as getinterviewdata
				// for this key.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.phpinterviewanswer);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.phpinterviewquest);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equals("Htmlprogram")) {
				// Reads the HTML program resources, giving the same result as getfiledata and
				// getinterviewdata for this key.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.htmlprogs);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.htmllist);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}
			} else if (ptype.equalsIgnoreCase("android")) {

				// Android book branch, matched ignoring case, with its own chapter and topic
				// resources.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(R.raw.androidbookchapters);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.androidbooktopic);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			} else if (ptype.equalsIgnoreCase("javaprogram")) {

				// Java book branch. As in every branch, program and programlist are cleared before
				// reading, so earlier content is replaced.
				program.clear();
				programlist.clear();
				is = getResources().openRawResource(
						R.raw.javabookchapter);
				InputStreamReader stream = new InputStreamReader(is);
				BufferedReader fileReader = new BufferedReader(stream);
				try {
					ArrayList<String> datalist = new ArrayList<String>();
					while ((line = fileReader.readLine()) != null) {

						if (line.equals("#####")) {
							program.add(datalist);
							datalist = new ArrayList<String>();
						}
						datalist.add(line);
					}

				} catch (Exception e) {

				}
				is = getResources().openRawResource(R.raw.javabooktopics);
				InputStreamReader liststream = new InputStreamReader(is);
				BufferedReader listReader = new BufferedReader(liststream);
				try {
					while ((line = listReader.readLine()) != null) {
						ProgramListdata pdata = new ProgramListdata();
						pdata.program = line;
						pdata.position = position;
						programlist.add(pdata);
						position++;
					}

				} catch (Exception e) {

				}

			}
		}
}
