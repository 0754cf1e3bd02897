/*
 * Holds a student's free-text suggestion and a satisfaction value as read-write strings, plus
 * three ids that appear only in the debug string.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class EvaluateSuggest
{
	private String tcsEvaluateSuggestId;
	private String lcBeginLessonId;
	private String suggest;
	private String satisfaction;
	private String smBasicInfoId;

	public String getSuggest()
	{
		return this.suggest;
	}

	public void setSuggest(String suggest)
	{
		this.suggest = suggest;
	}

	public String getSatisfaction()
	{
		return this.satisfaction;
	}

	public void setSatisfaction(String satisfaction)
	{
		this.satisfaction = satisfaction;
	}

	/**
	 * The three ids have no accessors here, so this string is the only view of them.
	 */
	public String toString()
	{
		return "TCSEvaluateSuggest [tcSEvaluateSuggestID=" + this.tcsEvaluateSuggestId + 
				", lcBeginLessonID=" + this.lcBeginLessonId + ", suggest=" 
				+ this.suggest + ", satisfaction=" + this.satisfaction + 
				", smBasicInfoID=" + this.smBasicInfoId + "]";
	}
}
